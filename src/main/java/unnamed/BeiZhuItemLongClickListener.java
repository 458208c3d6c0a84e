/*
 * Nothing is removed here. The press only opens a dialog with the delete_note_ask text, and the
 * row position and this listener, which holds the activity and the adapter, go to
 * NoteConfirmListener.
 */
package unnamed;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.riji.activity.BeiZhuListActivity;

/**
 * A long press asks before the note at that position is deleted (NoteConfirmListener).
 */
public class BeiZhuItemLongClickListener implements OnItemLongClickListener {
    public final BeiZhuListActivity activity;
    public final NoteAdapter adapter;

    public BeiZhuItemLongClickListener(BeiZhuListActivity activity, NoteAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemLongClick(int position) {
        ConfirmDialog.show(activity, activity.getString(R.string.delete_note_ask), new NoteConfirmListener(this, position));
    }
}
