/*
 * Tracks a BaseActivity's rewarded video ad through three load outcomes: loaded, cached and
 * failed. Each outcome logs and sends an analytics event. Caching marks the ad ready and shows it
 * at once if the activity was waiting for it. A failure dismisses the progress dialog and shows a
 * toast.
 */
package unnamed;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.syrerex.net.zsd.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdLoadCallback implements GMRewardedAdLoadCallback {
    public final BaseActivity activity;

    public RewardedAdLoadCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onRewardVideoAdLoad() {
        // A freshly loaded ad starts with its reward not yet granted.
        BaseActivity.setRewardGranted(activity, false);
        AppLogger.info("dev-BaseActivity","load RewardVideo ad success !");
        BaseActivity.getRewardAdHelper(activity).onAdLoaded();
        BaseActivity.getRewardAdHelper(activity).printAdInfo();
        Map<String,Object> params=new HashMap<>();
        params.put("onRewardVideoAdLoad","onRewardVideoAdLoad");
        MobclickAgent.onEventObject(activity,"BaseActivity_onRewardVideoAdLoad",params);
    }

    @Override
    public void onRewardVideoCached() {
        // adStage and the ready flag are set before any pending ad is shown.
        activity.adStage = 1;
        activity.dismissProgressDialog();
        BaseActivity.setRewardAdReady(activity,true);
        AppLogger.debug("dev-BaseActivity", "onRewardVideoCached....缓存成功");
        AppLogger.debug("dev-BaseActivity", "已缓存成功，而当前的reward 广告位cusor：" + DataHelper.getInstance().getGromoreRewardPositionCursor());
        Map<String, Object> params = new HashMap<>();
        params.put("onRewardVideoCached", "缓存成功");
        params.put("reward_cusor", DataHelper.getInstance().getGromoreRewardPositionCursor());
        // The ad is shown here only when the activity has already asked for it. Otherwise it is
        // just kept loaded.
        if (BaseActivity.isPendingRewardAd(activity)) {
            activity.showRewardAd();
            params.put("RewardVideoCached_LoadedAndShow", "加载并展示");
        } else {
            params.put("RewardVideoCached_LoadedAndShow", "只加载");
        }
        MobclickAgent.onEventObject(activity, "BaseActivity_RewardVideoCached", params);
    }

    @Override
    public void onRewardVideoLoadFail(final AdError adError) {
        activity.adStage = 3;
        activity.dismissProgressDialog();
        // The toast comes before the null check, so the user sees it even when no error object is
        // supplied.
        TToast.show(activity, "服务器开小差了，请稍后重试～");
        if(adError==null)
            return;
        AppLogger.info("dev-BaseActivity","load RewardVideo ad error : " + adError.code + ", " + adError.message);
        BaseActivity.getRewardAdHelper(activity).printAdInfo();
        Map<String,Object> params=new HashMap<>();
        params.put("onRewardVideoLoadFail",  "load RewardVideo ad error : " + adError.code + ", " + adError.message);
        MobclickAgent.onEventObject(activity,"WpsDocActivity_onRewardVideoLoadFail",params);
    }
}
