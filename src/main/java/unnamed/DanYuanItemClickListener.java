/*
 * Turns a row tap in the unit list into opening its exam. The tapped position is stored as the
 * activity's selected index before anything opens.
 */
package unnamed;

import com.syrerex.net.zsd.lists.activity.NianJiDanYuanListActivity;

public class DanYuanItemClickListener implements OnItemClickListener {
    public final NianJiDanYuanListActivity activity;

    public DanYuanItemClickListener(NianJiDanYuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Set before accessOpenExam is called, so the activity's selected index already equals
        // this position when the exam opens.
        NianJiDanYuanListActivity.setSelectedIndex(activity, position);
        NianJiDanYuanListActivity.accessOpenExam(activity);
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
