/*
 * Keeps at most one GMSplashAd for GuideActivity. reloadAd releases the previous ad, then builds
 * one whose id ends in the position. It registers SplashAdListener for the ad's end and starts
 * loading with GuideSplashAdCallback.
 */
package unnamed;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.syrerex.net.zsd.guide.GuideActivity;

/**
 * Loads and holds the splash ad of GuideActivity. GuideSplashAdCallback shows it once loaded,
 * SplashAdListener moves on to the main screen when it ends.
 */
public class SplashAdHelper {
    public final GuideActivity activity;
    public GMSplashAd ad;

    public SplashAdHelper(GuideActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the splash ad of the given position, dropping the previous one.
     */
    public void reloadAd(int position) {
        // Release before replacing, so the old ad never stays loaded next to the new one.
        destroy();
        ad = new GMSplashAd(activity, "YOUR_SPLASH_AD_ID_" + position);
        ad.setAdSplashListener(new SplashAdListener(activity));
        ad.loadAd(new GuideSplashAdCallback(activity));
    }

    public GMSplashAd getAd() {
        return ad;
    }

    public void onAdLoaded() {
        AppLogger.info("GuideActivity", "splash ad loaded, position " + PageTracker.getCurrentSplashPosition());
    }

    public void destroy() {
        // The null check lets destroy run twice, or before any load, with no effect.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
