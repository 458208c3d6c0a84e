/*
 * Hands the click to SaleActivity.requestMarketScore. The listener keeps no state, so everything
 * about rating lives in the activity.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.sales.SaleActivity;

/**
 * 好评 row: opens the market; the return is judged in BaseActivity.onResume.
 */
public class HaopingClickListener implements View.OnClickListener {
    public final SaleActivity activity;

    public HaopingClickListener(SaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestMarketScore();
    }
}
