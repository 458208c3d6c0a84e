/*
 * Owns one reward ad at a time for an activity. load replaces the held ad and starts loading it
 * with the shared callback. getAd exposes the ad for showing, onShown records the show time
 * through DataHelper, and destroy releases the ad.
 */
package unnamed;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.syrerex.net.zsd.base.BaseActivity;

/**
 * Loads and holds the reward video of a BaseActivity; load results go to its RewardedAdLoadCallback.
 */
public class RewardAdHelper {
    public final BaseActivity activity;
    public final RewardedAdLoadCallback callback;
    /**
     * Null before the first load and after destroy, so getAd can return null.
     */
    public GMRewardAd ad;
    /**
     * adId and adType are kept only for the log lines below.
     */
    public String adId;
    public int adType;

    public RewardAdHelper(BaseActivity activity, RewardedAdLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * A new ad object each load: the one on screen may still be playing.
     */
    public void load(String adId, int adType) {
        this.adId = adId;
        this.adType = adType;
        ad = new GMRewardAd(activity, adId);
        ad.loadAd(callback);
    }

    public GMRewardAd getAd() {
        return ad;
    }

    public void onAdLoaded() {
        AppLogger.info("dev-RewardAdHelper", "reward ad loaded: " + adId + ", type " + adType);
    }

    /**
     * 记录广告展示时间
     */
    public void onShown() {
        DataHelper.getInstance().markAdShown();
    }

    public void printAdInfo() {
        AppLogger.info("dev-RewardAdHelper", "reward ad " + adId + " type " + adType
                + " ready " + (ad != null && ad.isReady()));
    }

    public void destroy() {
        // A second destroy call finds ad null and does nothing.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
