/*
 * Holds one GMInterstitialFullAd at a time for its activity. A load creates a fresh ad and reports
 * progress to the shared InterstitialLoadCallback. The activity reads the ad back through getAd
 * when it is time to show it.
 */
package unnamed;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.syrerex.net.zsd.base.BaseActivity;

/**
 * Loads and holds the full-screen interstitial of a BaseActivity; load results go to its
 * InterstitialLoadCallback.
 */
public class InterstitialHelper {
    public final BaseActivity activity;
    public final InterstitialLoadCallback callback;
    public GMInterstitialFullAd ad;

    public InterstitialHelper(BaseActivity activity, InterstitialLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void load(String adId) {
        // Every load builds a new ad object for this activity and ad id and stores it in the
        // field.
        ad = new GMInterstitialFullAd(activity, adId);
        ad.loadAd(callback);
    }

    public GMInterstitialFullAd getAd() {
        return ad;
    }

    /**
     * 记录广告展示时间
     */
    public void onShown() {
        DataHelper.getInstance().markAdShown();
    }

    public void destroy() {
        // The null check lets destroy() run before any load or more than once. Clearing the field
        // makes getAd() return null afterwards.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
