/*
 * Redraws BeiZhuListActivity's list on the UI thread from a freshly read note list.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.riji.activity.BeiZhuListActivity;

import java.util.List;

public class ShowListRunnable implements Runnable {
    public final BeiZhuDeleteCallback outer;
    public final List list;

    public ShowListRunnable(BeiZhuDeleteCallback beiZhuDeleteCallback, List list) {
        this.outer = beiZhuDeleteCallback;
        this.list = list;
    }

    @Override
    public void run() {
        // A null or empty list hides the recycler view and shows the empty view. Otherwise only
        // the adapter's data and click listener change, and visibility is left as it is.
        if (list == null || list.size() == 0) {
            BeiZhuListActivity.getRecyclerView(outer.owner.holder.activity).setVisibility(View.GONE);
            BeiZhuListActivity.getEmptyView(outer.owner.holder.activity).setVisibility(View.VISIBLE);
        } else {
            outer.owner.holder.adapter.setNotes(list);
            // Taps must index the list now shown, not the one read when the screen was created.
            outer.owner.holder.adapter.setOnItemClickListener(new BeiZhuItemClickListener(outer.owner.holder.activity, list));
        }
    }
}
