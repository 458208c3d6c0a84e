/*
 * Acts on the exit prompt with finish alone, so unsaved editor text is dropped along with the
 * screen.
 */
package unnamed;

import com.syrerex.net.zsd.riji.activity.RijiActivity;

/**
 * Confirm leaves the diary without saving; cancel stays.
 */
public class RijiExitConfirmListener implements ConfirmDialog.ActionListener {
    public final RijiActivity activity;

    public RijiExitConfirmListener(RijiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
