/*
 * Answers the delete prompt of the diary editor.
 */
package unnamed;

import com.syrerex.net.zsd.riji.activity.RijiActivity;

/**
 * Confirm deletes the diary named by the screen title and closes the screen; cancel does nothing.
 */
public class RijiDeleteConfirmListener implements ConfirmDialog.ActionListener {
    public final RijiActivity activity;

    public RijiDeleteConfirmListener(RijiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Deleting and closing both happen inside callDeleteRiji; this listener adds nothing
        // before or after.
        RijiActivity.callDeleteRiji(activity);
    }

    @Override
    public void onCancel() {
    }
}
