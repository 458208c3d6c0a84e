/*
 * Each row gets its own instance, with the position fixed when the instance is made. The adapter's
 * listener is looked up at click time, so a listener set after binding is still used. With none
 * set, the click is dropped.
 */
package unnamed;

import android.view.View;

/**
 * Forwards a click to the adapter's item click listener, using the position captured at creation.
 */
public class ItemClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    public final int position;

    public ItemClickListener(NoteAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (NoteAdapter.getItemClickListener(adapter) != null) {
            NoteAdapter.getItemClickListener(adapter).onItemClick(position);
        }
    }

}
