/*
 * Turns a row tap in the diary list into a launch of the diary editor.
 */
package unnamed;

import android.content.Intent;

import com.syrerex.net.zsd.riji.RiJiBean;
import com.syrerex.net.zsd.riji.activity.RijiActivity;
import com.syrerex.net.zsd.riji.activity.RiJiListActivity;

import java.util.List;

/**
 * Opens the tapped diary in RijiActivity by its file name; the list recreates itself on result
 * 3000 (saved or deleted).
 */
public class RiJiItemClickListener implements OnItemClickListener {
    public final RiJiListActivity activity;
    public final List<RiJiBean> beans;

    public RiJiItemClickListener(RiJiListActivity activity, List<RiJiBean> beans) {
        this.activity = activity;
        this.beans = beans;
    }

    @Override
    public void onItemClick(int position) {
        // The diary reaches RijiActivity only through its file name in the "title" extra. Request
        // code 1000 tags the result that comes back to the list.
        Intent intent = new Intent(activity, RijiActivity.class);
        // position must be a valid index into beans, the same list the rows show, or get throws.
        intent.putExtra("title", beans.get(position).getFileName());
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * A long press does nothing.
     */
    @Override
    public void onItemLongClick(int position) {
    }
}
