/*
 * Long-click handler for one list item that forwards the item's position to the adapter's item
 * long-click listener, if one is set.
 */
package unnamed;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final NoteAdapter adapter;
    public final int position;

    public ItemLongClickListener(NoteAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (NoteAdapter.getItemLongClickListener(adapter) != null) {
            NoteAdapter.getItemLongClickListener(adapter).onItemLongClick(position);
        }
        // Returns true even without a listener, so the long click is always consumed.
        return true;
    }

}
