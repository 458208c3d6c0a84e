/*
 * Turns a row tap in the detail list into opening that entry. The position first becomes the
 * activity's selected index, then accessOpenSelected runs.
 */
package unnamed;

import com.syrerex.net.zsd.lists.activity.ZSDDetailListActivity;

public class DetailItemClickListener implements OnItemClickListener {
    public final ZSDDetailListActivity activity;

    public DetailItemClickListener(ZSDDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Must come first, since accessOpenSelected is called only after the index is stored.
        ZSDDetailListActivity.setSelectedIndex(activity, position);
        ZSDDetailListActivity.accessOpenSelected(activity);
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
