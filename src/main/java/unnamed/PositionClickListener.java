/*
 * Ties one list row to its index: the position is fixed at construction, so a later click reports
 * that stored index.
 */
package unnamed;

import android.view.View;

/**
 * Hands a row click, with the position captured at bind time, to a list's item listener.
 */
public class PositionClickListener implements View.OnClickListener {
    public final OnItemClickListener listener;
    public final int position;

    public PositionClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the click do nothing instead of throwing.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
