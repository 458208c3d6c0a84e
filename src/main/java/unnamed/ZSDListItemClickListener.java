/*
 * A row click stores the tapped position with setSelectedIndex, then calls accessOpenDocument. The
 * open call takes no position, so the index has to be stored before it runs.
 */
package unnamed;

import com.syrerex.net.zsd.lists.activity.NianJiZSDListActivity;

public class ZSDListItemClickListener implements OnItemClickListener {
    public final NianJiZSDListActivity activity;

    public ZSDListItemClickListener(NianJiZSDListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        NianJiZSDListActivity.setSelectedIndex(activity, position);
        NianJiZSDListActivity.accessOpenDocument(activity);
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
