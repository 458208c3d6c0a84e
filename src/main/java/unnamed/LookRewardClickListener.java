/*
 * Each tap marks the video as a privilege reward before anything loads.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.sales.SaleActivity;

/**
 * 看视频 row: plays a reward video whose reward counts towards the privilege (rewardForVip). The
 * first click loads the video; later ones find the next one preloaded while the last was playing.
 */
public class LookRewardClickListener implements View.OnClickListener {
    public final SaleActivity activity;

    public LookRewardClickListener(SaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before loading or showing, so it is already in place when the reward
        // arrives.
        activity.rewardForVip = true;
        // A load starts only when none is running. The loading mark is set first, so repeated taps
        // start no extra loads. showRewardVideo still runs on every tap.
        if (!SaleActivity.isLoadingAd(activity)) {
            SaleActivity.setLoadingAd(activity, true);
            SaleActivity.loadRewardVideo(activity);
        }
        SaleActivity.showRewardVideo(activity);
    }
}
