/*
 * Reacts to a full-screen interstitial ad's lifecycle callbacks for a BaseActivity. Most callbacks
 * write a tag through AppLogger and report a one-entry map to MobclickAgent under an event name
 * prefixed with BaseActivity_. Closing posts NotifyRemoveAdsEvent on the default EventBus when the
 * activity has a pending auto ad. Both showing and failing to show clear DataHelper's
 * interstitialRequested flag. A failure to show also opens the activity's unlock dialog.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.NotifyRemoveAdsEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class InterstitialAdListener implements GMInterstitialFullAdListener {
    public final BaseActivity activity;

    public InterstitialAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLeftApplication() {
        AppLogger.log("dev-BaseActivity", "onAdLeftApplication");
        // The map holds one entry keyed by the callback name; the other callbacks follow the same
        // pattern, though some use different event names and values.
        HashMap hashMap = new HashMap();
        hashMap.put("onAdLeftApplication", "onAdLeftApplication");
        MobclickAgent.onEventObject(this.activity, "BaseActivity_onAdLeftApplication", hashMap);
    }

    @Override
    public void onAdOpened() {
        AppLogger.log("dev-BaseActivity", "onAdOpened");
        HashMap hashMap = new HashMap();
        hashMap.put("onAdOpened", "插全屏广告onAdOpened");
        MobclickAgent.onEventObject(this.activity, "BaseActivity_插全屏广告onAdOpened", hashMap);
    }

    @Override
    public void onInterstitialFullClick() {
        AppLogger.log("dev-BaseActivity", "onInterstitialFullClick");
        HashMap hashMap = new HashMap();
        hashMap.put("onInterstitialFullClick", "onInterstitialFullClick");
        MobclickAgent.onEventObject(this.activity, "BaseActivity_onInterstitialFullClick", hashMap);
    }

    @Override
    public void onInterstitialFullClosed() {
        AppLogger.log("dev-BaseActivity", "onInterstitialFullClosed");
        HashMap hashMap = new HashMap();
        hashMap.put("onInterstitialFullClosed", "onInterstitialFullClosed");
        MobclickAgent.onEventObject(this.activity, "BaseActivity_onInterstitialFullClosed", hashMap);
        // The event is posted only while the flag is set, and the flag is then cleared, so later
        // closes post nothing until the activity sets it again.
        if (BaseActivity.isPendingAutoAd(this.activity)) {
            EventBus.getDefault().post(new NotifyRemoveAdsEvent());
            BaseActivity.setPendingAutoAd(this.activity, false);
        }
    }

    @Override
    public void onInterstitialFullShow() {
        AppLogger.log("dev-BaseActivity", "onInterstitialFullShow");
        HashMap hashMap = new HashMap();
        hashMap.put("onInterstitialFullShow", "onInterstitialFullShow");
        MobclickAgent.onEventObject(this.activity, "BaseActivity_onInterstitialFullShow", hashMap);
        // The show and show-fail paths both clear interstitialRequested, so either outcome lets the
        // next request through once its interval has passed.
        DataHelper.getInstance().interstitialRequested = false;
    }

    @Override
    public void onInterstitialFullShowFail(@NonNull AdError adError) {
        // The flag is cleared and the unlock dialog shown before the null check, so both happen
        // even when adError is null; only logging, analytics and the reward-ad load are skipped
        // then.
        DataHelper.getInstance().interstitialRequested = false;
        this.activity.showUnlockDialog();
        if (adError == null) {
            return;
        }
        AppLogger.log("dev-BaseActivity", "onInterstitialFullShowFail");
        HashMap hashMap = new HashMap();
        hashMap.put("onInterstitialFullShowFail", "onInterstitialFullShowFail");
        MobclickAgent.onEventObject(this.activity, "BaseActivity_onInterstitialFullShowFail", hashMap);
        BaseActivity baseActivity = this.activity;
        // A reward ad is loaded only if needLoadAdForDLDoc or flagTeQuan is set on the activity.
        if (baseActivity.needLoadAdForDLDoc || baseActivity.flagTeQuan) {
            this.activity.loadRewardAd();
        }
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        // Only reports to MobclickAgent, with no AppLogger line, and the RewardItem is not read.
        HashMap hashMap = new HashMap();
        hashMap.put("onRewardVerify", "onRewardVerify");
        MobclickAgent.onEventObject(this.activity, "BaseActivity_onRewardVerify插全屏", hashMap);
    }

    @Override
    public void onSkippedVideo() {
        AppLogger.log("dev-BaseActivity", "onSkippedVideo");
        HashMap hashMap = new HashMap();
        hashMap.put("onSkippedVideo", "插全屏跳过");
        MobclickAgent.onEventObject(this.activity, "BaseActivity_插全屏跳过", hashMap);
    }

    @Override
    public void onVideoComplete() {
        AppLogger.log("dev-BaseActivity", "onVideoComplete");
        HashMap hashMap = new HashMap();
        hashMap.put("onVideoComplete", "onVideoComplete");
        MobclickAgent.onEventObject(this.activity, "BaseActivity_onVideoComplete", hashMap);
    }

    @Override
    public void onVideoError() {
        AppLogger.log("dev-BaseActivity", "onVideoError");
        HashMap hashMap = new HashMap();
        hashMap.put("onVideoError", "onVideoError");
        MobclickAgent.onEventObject(this.activity, "BaseActivity_onVideoError", hashMap);
    }
}
