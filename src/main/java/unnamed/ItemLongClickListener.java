package unnamed;

import android.view.View;

/**
 * Forwards a long click to the adapter's item long-click listener, using the position captured at
 * creation.
 */
public class ItemLongClickListener implements View.OnLongClickListener {
    public final NoteAdapter NoteAdapter;
    public final int position;

    public ItemLongClickListener(NoteAdapter NoteAdapter, final int position) {
        this.NoteAdapter = NoteAdapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (NoteAdapter.getItemLongClickListener(NoteAdapter) != null) {
            NoteAdapter.getItemLongClickListener(NoteAdapter).onItemLongClick(position);
        }
        return true;
    }

}
