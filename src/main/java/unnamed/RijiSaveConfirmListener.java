/*
 * Passes the save prompt's OK to the static callSaveRiji with the held activity. All checks,
 * including the refusal of empty content, live in that method.
 */
package unnamed;

import com.syrerex.net.zsd.riji.activity.RijiActivity;

/**
 * Confirm saves the diary (refused with a toast when it has no content); cancel does nothing.
 */
public class RijiSaveConfirmListener implements ConfirmDialog.ActionListener {
    public final RijiActivity activity;

    public RijiSaveConfirmListener(RijiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        RijiActivity.callSaveRiji(activity);
    }

    @Override
    public void onCancel() {
    }
}
