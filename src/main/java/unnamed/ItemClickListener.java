package unnamed;

import android.view.View;

/**
 * Forwards a click to the adapter's item click listener, using the position captured at creation.
 */
public class ItemClickListener implements View.OnClickListener {
    public final NoteAdapter NoteAdapter;
    public final int position;

    public ItemClickListener(NoteAdapter NoteAdapter, final int position) {
        this.NoteAdapter = NoteAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (NoteAdapter.getItemClickListener(NoteAdapter) != null) {
            NoteAdapter.getItemClickListener(NoteAdapter).onItemClick(position);
        }
    }

}
