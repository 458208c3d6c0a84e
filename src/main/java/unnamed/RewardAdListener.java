/*
 * Handles rewarded-video ad callbacks for a BaseActivity. Each callback reports an analytics event
 * named after itself, and the close callback decides whether to pay out the reward.
 * onVideoComplete marks the reward as earned on the activity; onRewardedAdClosed reads and clears
 * that mark, or falls back to a second activity flag, before paying. Showing the ad and failing to
 * show it both reset the activity's ad stage, and a shown ad may start loading the next one.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.NotifyRewardVerifyRetryEvent;
import com.syrerex.net.zsd.base.bean.NotifyWpsDocDLEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class RewardAdListener implements GMRewardedAdListener {

    /**
     * Holds the reward flags, ad stage and load settings that this listener reads and writes, and
     * serves as the context for analytics and toasts.
     */
    public final BaseActivity activity;

    public RewardAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardClick() {
        AppLogger.info("dev-BaseActivity", "onRewardClick");
        Map<String, Object> map = new HashMap<>();
        map.put("onRewardClick", "onRewardClick");
        MobclickAgent.onEventObject(activity, "BaseActivity_onRewardClick", map);
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        Map<String, Object> map = new HashMap<>();
        map.put("onRewardVerify", "onRewardVerify");
        MobclickAgent.onEventObject(activity, "BaseActivity_onRewardVerify", map);
    }

    @Override
    public void onRewardedAdClosed() {
        AppLogger.info("dev-BaseActivity", "onRewardedAdClosed");
        Map<String, Object> map = new HashMap<>();
        map.put("onRewardedAdClosed", "onRewardedAdClosed");
        MobclickAgent.onEventObject(activity, "BaseActivity_onRewardedAdClosed", map);
        // The earned flag is cleared first, so one completed video pays once. The reward goes to
        // the VIP counter, else to a pending document download, else to the no-ad reward shown
        // over the main view.
        if (BaseActivity.isRewardGranted(activity)) {
            BaseActivity.setRewardGranted(activity, false);
            if (activity.rewardForVip) {
                // Adds one to the stored VIP reward count (for example, 2 becomes 3), then shows
                // the reward tip.
                DataHelper.getInstance().setRewardNumForVip(DataHelper.getInstance().getRewardNumForVip() + 1);
                BaseActivity.triggerLookRewardTip(activity);
            } else {
                if (activity.pendingDocDownload) {
                    EventBus.getDefault().post(new NotifyWpsDocDLEvent(true));
                } else {
                    AdStatsHelper.setRewardKey("NoAd15Minutes");
                    AdDisplayHelper.show(AdStatsHelper.getRewardData(), activity.findViewById(R.id.main));
                }
            }
        } else {
            // Without a completed video, the first close posts a retry event and sets the shown
            // flag. A later close that finds the flag still set clears it and pays the same reward
            // as above. For example, two closes without completion give a retry event, then a
            // reward.
            if (BaseActivity.isAdShown(activity)) {
                BaseActivity.setAdShown(activity, false);
                if (activity.rewardForVip) {
                    DataHelper.getInstance().setRewardNumForVip(DataHelper.getInstance().getRewardNumForVip() + 1);
                    BaseActivity.triggerLookRewardTip(activity);
                } else {
                    if (activity.pendingDocDownload) {
                        EventBus.getDefault().post(new NotifyWpsDocDLEvent(true));
                    } else {
                        AdStatsHelper.setRewardKey("NoAd15Minutes");
                        AdDisplayHelper.show(AdStatsHelper.getRewardData(), activity.findViewById(R.id.main));
                    }
                }
            } else {
                EventBus.getDefault().post(new NotifyRewardVerifyRetryEvent());
                BaseActivity.setAdShown(activity, true);
            }
        }
    }

    /**
     * Errors and skips are only reported; they do not set the earned flag, so a close after them
     * takes the fallback path in onRewardedAdClosed.
     */
    @Override
    public void onVideoError() {
        AppLogger.error("dev-BaseActivity", "onVideoError");
        Map<String, Object> map = new HashMap<>();
        map.put("onVideoError", "onVideoError");
        MobclickAgent.onEventObject(activity, "BaseActivity_onVideoError", map);
    }

    @Override
    public void onRewardedAdShow() {
        // The stage reads STATE_NONE once the ad has either shown or failed to show.
        activity.adStage = BaseActivity.STATE_NONE;

        AppLogger.info("dev-BaseActivity", "onRewardedAdShow");
        Map<String, Object> map = new HashMap<>();
        map.put("onRewardedAdShow", "onRewardedAdShow");
        MobclickAgent.onEventObject(activity, "BaseActivity_onRewardedAdShow", map);
        // load reward ad if need
        AppLogger.error("dev", "needLoadAdForDLDoc:" + activity.needLoadAdForDLDoc + " flagTeQuan:" + activity.flagTeQuan);
        // Preloads the next rewarded ad while this one plays when needLoadAdForDLDoc or flagTeQuan
        // is set.
        if (activity.needLoadAdForDLDoc || activity.flagTeQuan) {
            activity.loadRewardAd();
        }
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        activity.adStage = BaseActivity.STATE_NONE;
        TToast.show(activity, "服务器开小差了，请稍后重试～");
        // The toast appears even for a null error; only the log and the analytics event need its
        // code and message.
        if (null == adError) {
            return;
        }
        AppLogger.error("dev-BaseActivity", "onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
        Map<String, Object> map = new HashMap<>();
        map.put("onRewardedAdShowFail", "onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
        MobclickAgent.onEventObject(activity, "BaseActivity_onRewardedAdShowFail", map);
    }

    @Override
    public void onSkippedVideo() {
        Map<String, Object> map = new HashMap<>();
        map.put("onSkippedVideo", "onSkippedVideo");
        MobclickAgent.onEventObject(activity, "BaseActivity_onSkippedVideo", map);
    }

    @Override
    public void onVideoComplete() {
        AppLogger.info("dev-BaseActivity", "onVideoComplete");
        Map<String, Object> map = new HashMap<>();
        map.put("onVideoComplete", "onVideoComplete");
        MobclickAgent.onEventObject(activity, "BaseActivity_onVideoComplete", map);
        // Marks the reward as earned; it is paid out later, in onRewardedAdClosed.
        BaseActivity.setRewardGranted(activity, true);
    }
}
