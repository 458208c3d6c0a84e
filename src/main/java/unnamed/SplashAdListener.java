/*
 * Handles splash-ad events for GuideActivity. Each event is logged, and an analytics event is sent
 * with the event name and the current splash position. A dismissed or skipped ad sends the user on
 * to the main screen. A shown ad sets a shared flag, and a failed ad is reloaded.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.syrerex.net.zsd.guide.GuideActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class SplashAdListener implements GMSplashAdListener
{
    public final GuideActivity activity;

    public SplashAdListener(GuideActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClicked()
    {
        AppLogger.debug("GuideActivity", "onAdClicked");

        Map<String, Object> event = new HashMap<>();
        event.put("onAdClicked", "onAdClicked");
        event.put("current_splash_position", PageTracker.getCurrentSplashPosition());
        MobclickAgent.onEventObject(activity, "GuideActivity_onAdClicked", event);
    }

    @Override
    public void onAdDismiss()
    {
        AppLogger.debug("GuideActivity", "onAdDismiss");

        Map<String, Object> event = new HashMap<>();
        event.put("onAdDismiss", "onAdDismiss");
        event.put("current_splash_position", PageTracker.getCurrentSplashPosition());
        MobclickAgent.onEventObject(activity, "GuideActivity_onAdDismiss", event);

        // Dismissing and skipping end the same way: both leave the ad for the main screen.
        GuideActivity.goToMainFromAd(activity);
    }

    @Override
    public void onAdShow()
    {
        AppLogger.debug("GuideActivity", "onAdShow");

        // This shared flag is read elsewhere, for example by MainStateRunnable, which skips
        // loading ads once it is set.
        DataHelper.getInstance().splashAdShown = true;

        Map<String, Object> map = new HashMap<>();

        map.put("onAdShow", "onAdShow");
        map.put("current_splash_position", PageTracker.getCurrentSplashPosition());

        MobclickAgent.onEventObject(activity, "GuideActivity_onAdShow", map);
    }

    @Override
    public void onAdShowFail(@NonNull AdError error)
    {
        // When the error is null, nothing is logged or reported and no reload happens.
        if (error == null)
        {
            return;
        }

        AppLogger.error("GuideActivity", "onAdShowFail");

        Map<String, Object> map = new HashMap<>();

        map.put("onAdShowFail", "onAdShowFail");
        map.put("current_splash_position", PageTracker.getCurrentSplashPosition());

        MobclickAgent.onEventObject(activity, "GuideActivity_onAdShowFail", map);

        // The ad is reloaded only if GuideActivity still holds one, at the same splash position
        // that was just reported.
        if (GuideActivity.getSplashAd(activity) != null)
        {
            GuideActivity.getSplashAd(activity).reloadAd(PageTracker.getCurrentSplashPosition());
        }
    }

    @Override
    public void onAdSkip()
    {
        AppLogger.debug("GuideActivity", "onAdSkip");

        Map<String, Object> event = new HashMap<>();
        event.put("onAdSkip", "onAdSkip");
        event.put("current_splash_position", PageTracker.getCurrentSplashPosition());
        MobclickAgent.onEventObject(activity, "GuideActivity_onAdSkip", event);

        GuideActivity.goToMainFromAd(activity);
    }
}
