/*
 * Click handler that finishes the NianJiDanYuanListActivity it was built with, regardless of which
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.lists.activity.NianJiDanYuanListActivity;

public class DanYuanBackListener implements View.OnClickListener {
    public final NianJiDanYuanListActivity activity;

    public DanYuanBackListener(NianJiDanYuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
