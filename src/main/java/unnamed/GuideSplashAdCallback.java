/*
 * Handles splash ad loading for GuideActivity and sends one analytics event per outcome, tagged
 * with the current splash position. A successful load notifies the splash helper and shows the ad
 * in the splash container. A failure may send the user on to the main screen, and a timeout is
 * only recorded.
 */
package unnamed;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.syrerex.net.zsd.guide.GuideActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class GuideSplashAdCallback implements GMSplashAdLoadCallback {
    public final GuideActivity activity;

    public GuideSplashAdCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoadTimeout() {
        Map<String,Object> params=new HashMap<>();
        params.put("onAdLoadTimeout","onAdLoadTimeout");
        params.put("current_splash_position", PageTracker.getCurrentSplashPosition());
        MobclickAgent.onEventObject(activity,"GuideActivity_onAdLoadTimeout",params);
    }

    @Override
    public void onSplashAdLoadFail(final AdError adError) {
        // A null error returns before any event is sent and before any navigation happens.
        if(adError==null)
            return;
        Map<String,Object> params=new HashMap<>();
        params.put("onSplashAdLoadFail","load splash ad error : " + adError.code + ", " + adError.message);
        params.put("current_splash_position", PageTracker.getCurrentSplashPosition());
        MobclickAgent.onEventObject(activity,"GuideActivity_onSplashAdLoadFail",params);
        // Navigation depends on the helper still holding an ad object. When it holds none, the
        // activity stays where it is.
        if(GuideActivity.getSplashAd(activity).getAd()!=null)
            GuideActivity.goToMainFromAd(activity);
    }

    @Override
    public void onSplashAdLoadSuccess() {
        AppLogger.info("GuideActivity","load splash ad success ");
        Map<String,Object> params=new HashMap<>();
        params.put("onSplashAdLoadSuccess","onSplashAdLoadSuccess");
        params.put("current_splash_position", PageTracker.getCurrentSplashPosition());
        MobclickAgent.onEventObject(activity,"GuideActivity_onSplashAdLoadSuccessl",params);
        // The helper is told the ad loaded before showAd is called on its ad.
        GuideActivity.getSplashAd(activity).onAdLoaded();
        GuideActivity.getSplashAd(activity).getAd().showAd(GuideActivity.getSplashContainer(activity));
    }
}
