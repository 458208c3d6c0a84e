/*
 * Wires the delete confirmation of NoteActivity.
 */
package unnamed;

import com.syrerex.net.zsd.riji.activity.NoteActivity;

/**
 * Confirm deletes the document's note and closes the screen; cancel does nothing.
 */
public class NoteDeleteConfirmListener implements ConfirmDialog.ActionListener {
    public final NoteActivity activity;

    public NoteDeleteConfirmListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Passes null as the second argument, so this listener reacts to no result itself.
        // onCancel leaves both the note and the screen unchanged.
        NoteActivity.callDeleteNote(activity, null);
    }

    @Override
    public void onCancel() {
    }
}
