/*
 * Closes the sale screen on click by calling finish on the held activity; it sets no result and
 * keeps no state.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.sales.SaleActivity;

public class SaleBackListener implements View.OnClickListener {
    public final SaleActivity activity;

    public SaleBackListener(SaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
