/*
 * Handles the interstitial load steps for one BaseActivity. A failure clears DataHelper's request
 * flag and the progress dialog. A load without caching is only logged. The cached event is where
 * showing begins.
 */
package unnamed;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.syrerex.net.zsd.base.BaseActivity;

/**
 * Load callback of the interstitial: once the ad is cached it is marked pending and shown.
 */
public class InterstitialLoadCallback implements GMInterstitialFullAdLoadCallback {
    public final BaseActivity activity;

    public InterstitialLoadCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialFullLoadFail(AdError adError) {
        // Clearing interstitialRequested undoes the request mark, so a failed load does not leave
        // it set.
        DataHelper.getInstance().interstitialRequested = false;
        activity.dismissProgressDialog();
        AppLogger.error("dev-BaseActivity", "load interstitial ad error : " + adError.code + ", " + adError.message);
    }

    @Override
    public void onInterstitialFullAdLoad() {
        AppLogger.info("dev-BaseActivity", "load interstitial ad success");
    }

    @Override
    public void onInterstitialFullCached() {
        // The dialog is closed before showing, so it does not stay over the ad.
        activity.dismissProgressDialog();
        // The pending flag is set first so that triggerInterstitialShow, called next, finds it
        // set.
        activity.interstitialPending = true;
        BaseActivity.triggerInterstitialShow(activity);
    }
}
