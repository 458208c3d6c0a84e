/*
 * A separate callback for long presses only, taking just the row position and without the tap
 * method.
 */
package unnamed;

public interface OnItemLongClickListener {
    void onItemLongClick(int position);
}
