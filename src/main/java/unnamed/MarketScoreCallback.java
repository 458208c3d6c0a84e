/*
 * Reports the result of trying to open the app market for a rating.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * Result of AdDisplayHelper.openMarket. Once the market is open, the return to the page is judged
 * in BaseActivity.onResume against minScoreDuration.
 */
public class MarketScoreCallback {
    public final BaseActivity activity;

    public MarketScoreCallback(BaseActivity activity) {
        this.activity = activity;
    }

    public void onMarketOpened() {
        // Only an opened market sets waitingScoreReturn. When none is found the user sees a toast,
        // and nothing waits for a return.
        activity.waitingScoreReturn = true;
    }

    public void onMarketNotFound() {
        ToastHelper.get(activity).show("没有找到应用市场！");
    }
}
