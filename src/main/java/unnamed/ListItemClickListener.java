/*
 * A row tap goes straight to AoShuListActivity.accessOpenExam with the tapped position. Long
 * presses are accepted and do nothing.
 */
package unnamed;

import com.syrerex.net.zsd.lists.activity.AoShuListActivity;

public class ListItemClickListener implements OnItemClickListener {
    public final AoShuListActivity activity;

    public ListItemClickListener(AoShuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        AoShuListActivity.accessOpenExam(activity, position);
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
