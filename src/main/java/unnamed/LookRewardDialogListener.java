/*
 * On OK, rewardForVip is set before loadRewardAdAndShow, so the flag is in place before any reward
 * callback. Nothing in this listener handles a cancel.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * Prompt to watch reward videos for the privilege: OK plays one, and with rewardForVip set its
 * reward counts towards the privilege (RewardAdListener, BaseActivity.showLookRewardTip).
 */
public class LookRewardDialogListener implements ConfirmDialog.ConfirmListener {
    public final BaseActivity activity;

    public LookRewardDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.rewardForVip = true;
        activity.loadRewardAdAndShow();
    }
}
