/*
 * Starts an app share from the sale screen's share row.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.sales.SaleActivity;

/**
 * 分享 row: shares the app; the share counts when the user comes back after minShareDuration
 * (BaseActivity.onResume), so no callback is needed.
 */
public class ShareClickListener implements View.OnClickListener {
    public final SaleActivity activity;

    public ShareClickListener(SaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The waiting flag and the start time are set before shareApp, so they are in place when
        // the user leaves and returns. A null callback is passed on.
        activity.waitingShareReturn = true;
        activity.shareStartTime = System.currentTimeMillis();
        SaleActivity.shareApp(activity, null);
    }
}
