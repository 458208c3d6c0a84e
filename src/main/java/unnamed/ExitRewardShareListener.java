/*
 * Two-button handler for the early-exit prompt. Confirm retries the reward ad, and cancel starts a
 * share after recording that one is pending and when it began.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * "中途退出" dialog: OK plays the reward video again, "分享获得" shares the app instead; the share
 * counts when the user comes back after minShareDuration (BaseActivity.onResume).
 */
public class ExitRewardShareListener implements ConfirmDialog.ActionListener {
    public final BaseActivity activity;

    public ExitRewardShareListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.loadRewardAdAndShow();
    }

    @Override
    public void onCancel() {
        // Both fields are set before shareApp runs, so they are in place when the user returns and
        // onResume measures the elapsed time.
        activity.waitingShareReturn = true;
        activity.shareStartTime = System.currentTimeMillis();
        activity.shareApp();
    }
}
