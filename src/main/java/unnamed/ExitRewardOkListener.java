/*
 * One-button handler that restarts the reward ad flow through BaseActivity.loadRewardAdAndShow, so
 * this dialog offers no way to skip it.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * "中途退出" alert: OK plays the reward video again.
 */
public class ExitRewardOkListener implements ConfirmDialog.ConfirmListener {
    public final BaseActivity activity;

    public ExitRewardOkListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.loadRewardAdAndShow();
    }
}
