/*
 * Implements the mediation SDK's reward-ad listener for one BaseActivity. Each callback builds a
 * one-entry map keyed by the event label and sends it to MobclickAgent under an event id starting
 * with BaseActivity_; most callbacks also write a log line. The state it changes (the
 * reward-granted mark and adStage) belongs to the activity. The close path also reads the
 * activity's rewardForVip and pendingDocDownload at the moment it fires, so it acts on whatever
 * those fields hold then.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.NotifyWpsDocDLEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reward-ad callbacks for a BaseActivity. Every event is logged and reported to analytics. The
 * show, complete and close events also update the activity's pending-ad state.
 */
public class RewardPlayAgainListener implements GMRewardedAdListener {

    /**
     * The activity whose fields every callback reads or sets, and the context passed with each
     * analytics event.
     */
    public final BaseActivity activity;

    public RewardPlayAgainListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        // Only reports the event. No activity state changes here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("onRewardVerifyr---play again", "onRewardVerify---play again");
        MobclickAgent.onEventObject(activity, "BaseActivity_onRewardVerify---play again", paramsMap);
    }

    @Override
    public void onRewardedAdShow() {
        // Marks an ad as pending while it is on screen. onRewardedAdClosed clears the mark again.
        BaseActivity.setRewardGranted(activity, true);
        // adStage returns to STATE_NONE once the ad is visible, the same reset that a show failure
        // makes.
        activity.adStage = BaseActivity.STATE_NONE;

        AppLogger.debug("zkf-BaseActivity", "onRewardedAdShow---play again");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("onRewardedAdShow---play again", "onRewardedAdShow---play again");
        MobclickAgent.onEventObject(activity, "BaseActivity_onRewardedAdShow---play again", paramsMap);
    }

    /**
     * A click on the ad is logged and reported only; it changes no state.
     */
    @Override
    public void onRewardClick() {
        AppLogger.debug("zkf-BaseActivity", "onRewardClick---play again");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("onRewardClick---play again", "onRewardClick---play again");
        MobclickAgent.onEventObject(activity, "BaseActivity_onRewardClick---play again", paramsMap);
    }

    @Override
    public void onRewardedAdClosed() {
        AppLogger.debug("zkf-BaseActivity", "onRewardedAdClosed---play again");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("onRewardedAdClosed---play again", "onRewardedAdClosed---play again");
        MobclickAgent.onEventObject(activity, "BaseActivity_onRewardedAdClosed---play again", paramsMap);

        // Cleared before branching, so every close path leaves no pending ad.
        BaseActivity.setRewardGranted(activity, false);
        // With rewardForVip set, the close counts one more reward (2 becomes 3) and shows the
        // reward tip. Otherwise it posts a document event when pendingDocDownload is set, or records the
        // NoAd15Minutes mark and shows it on the main view.
        if (activity.rewardForVip) {
            // setRewardNumForVip runs before triggerLookRewardTip, so the stored count is already
            // updated when the tip starts.
            int num = DataHelper.getInstance().getRewardNumForVip() + 1;
            DataHelper.getInstance().setRewardNumForVip(num);
            BaseActivity.triggerLookRewardTip(activity);
        } else {
            // rewardForVip 为 false
            if (activity.pendingDocDownload) {
                // The event carries true and goes to the default EventBus; pendingDocDownload
                // itself is not cleared here.
                EventBus.getDefault().post(new NotifyWpsDocDLEvent(true));
            } else {
                // The reward key is set before getRewardData is called. The result is shown
                // against the activity's view with id main, which findViewById returns as null if
                // the current layout has no such view.
                AdStatsHelper.setRewardKey("NoAd15Minutes");
                AdDisplayHelper.show(AdStatsHelper.getRewardData(), activity.findViewById(R.id.main));
            }
        }
    }

    @Override
    public void onVideoComplete() {
        AppLogger.debug("zkf-BaseActivity", "onVideoComplete---play again");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("onVideoComplete---play again", "onVideoComplete---play again");
        MobclickAgent.onEventObject(activity, "BaseActivity_onVideoComplete---play again", paramsMap);

        // Completion sets the pending mark again, so the later close still clears it.
        BaseActivity.setRewardGranted(activity, true);
    }

    /**
     * A playback error is logged at error level and reported. It leaves the pending mark as it
     * was, so only a close clears it.
     */
    @Override
    public void onVideoError() {
        AppLogger.error("zkf-BaseActivity", "onVideoError---play again");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("onVideoError---play again", "onVideoError---play again");
        MobclickAgent.onEventObject(activity, "BaseActivity_onVideoError---play again", paramsMap);
    }

    /**
     * A skip is reported without a log line and, like an error, changes no state.
     */
    @Override
    public void onSkippedVideo() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("onSkippedVideo---play again", "onSkippedVideo---play again");
        MobclickAgent.onEventObject(activity, "BaseActivity_onSkippedVideo---play again", paramsMap);
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        // adStage is reset before the null check, so a failure with no error object still resets
        // it but is not reported.
        activity.adStage = BaseActivity.STATE_NONE;
        if (adError == null) {
            return;
        }
        // The error code and message go into both the log and the single analytics value.
        AppLogger.debug("zkf-BaseActivity", "onRewardedAdShowFail---play again, errCode: " + adError.code + ", errMsg: " + adError.message);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("onRewardedAdShowFail---play again", "onRewardedAdShowFail---play again, errCode: " + adError.code + ", errMsg: " + adError.message);
        MobclickAgent.onEventObject(activity, "BaseActivity_onRewardedAdShowFail---play again", paramsMap);
    }
}
