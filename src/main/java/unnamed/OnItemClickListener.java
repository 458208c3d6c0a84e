/*
 * Both methods take only the row position; implementers that ignore long presses leave
 * onItemLongClick empty.
 */
package unnamed;

/**
 * Item click listener of the list adapters; onItemLongClick may do nothing.
 */
public interface OnItemClickListener {
    void onItemClick(int position);

    void onItemLongClick(int position);
}
