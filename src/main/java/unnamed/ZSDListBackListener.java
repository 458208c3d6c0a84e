/*
 * Back button of NianJiZSDListActivity: a click calls finish on the list activity and does nothing
 * else.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.lists.activity.NianJiZSDListActivity;

public class ZSDListBackListener implements View.OnClickListener {
    public final NianJiZSDListActivity activity;

    public ZSDListBackListener(NianJiZSDListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
