/*
 * Starts the grade picker for a result from the unit list, so the answer comes back to that list
 * activity's onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syrerex.net.zsd.lists.activity.NianJiDanYuanListActivity;
import com.syrerex.net.zsd.nianji.NianjiGridActivity;

/**
 * 年级标签：打开年级选择，返回 2201 时列表按新年级重新加载（onActivityResult）。
 */
public class DanYuanGradeClickListener implements View.OnClickListener {
    public final NianJiDanYuanListActivity activity;

    public DanYuanGradeClickListener(NianJiDanYuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The request code is HomeFragment.RESULT_GRADE, so the receiving handler must compare
        // against that same constant.
        activity.startActivityForResult(new Intent(activity, NianjiGridActivity.class), HomeFragment.RESULT_GRADE);
    }
}
