/*
 * Sends the on-screen back button through callSaveAndExit, the same path as the back key, so typed
 * text is kept either way.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.riji.activity.NoteActivity;

/**
 * Back button: keeps typed text and leaves, as the back key does.
 */
public class NoteBackClickListener implements View.OnClickListener {
    public final NoteActivity activity;

    public NoteBackClickListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NoteActivity.callSaveAndExit(activity);
    }
}
