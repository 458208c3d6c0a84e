/*
 * Wires the save confirmation of NoteActivity.
 */
package unnamed;

import com.syrerex.net.zsd.riji.activity.NoteActivity;

/**
 * Confirm saves the typed note and closes the screen; cancel does nothing.
 */
public class NoteSaveConfirmListener implements ConfirmDialog.ActionListener {
    public final NoteActivity activity;

    public NoteSaveConfirmListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The update is called before the exit, so the typed text is passed on while the activity
        // still exists. The null second argument means this listener waits for no result.
        NoteActivity.callUpdateNote(activity, null);
        NoteActivity.callExitActivity(activity);
    }

    @Override
    public void onCancel() {
    }
}
