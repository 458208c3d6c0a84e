/*
 * Receives the note content found for the open document.
 */
package unnamed;

import com.syrerex.net.zsd.riji.activity.NoteActivity;

/**
 * Closes the loading dialog and puts the loaded note, if any, into the editor.
 */
public class NoteLoadCallback {
    public final NoteActivity activity;

    public NoteLoadCallback(NoteActivity activity) {
        this.activity = activity;
    }

    /**
     * The progress dialog closes first, even when there is no note. A null content leaves the
     * editor's current text as it is.
     */
    public void onLoaded(String content) {
        activity.dismissProgressDialog();
        if (content != null) {
            NoteActivity.getContentEdit(activity).setText(content);
        }
    }
}
