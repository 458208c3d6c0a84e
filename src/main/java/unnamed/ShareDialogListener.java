/*
 * Same start sequence as the sale screen's share row, but it calls the activity's own shareApp.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * Share invitation: OK shares the app; the share counts when the user comes back after
 * minShareDuration (BaseActivity.onResume).
 */
public class ShareDialogListener implements ConfirmDialog.ConfirmListener {
    public final BaseActivity activity;

    public ShareDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Both fields are set before the share starts, so the start time marks the moment the user
        // leaves.
        activity.waitingShareReturn = true;
        activity.shareStartTime = System.currentTimeMillis();
        activity.shareApp();
    }
}
