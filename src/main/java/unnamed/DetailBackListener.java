/*
 * Click handler that finishes the ZSDDetailListActivity it was built with, whatever view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.lists.activity.ZSDDetailListActivity;

public class DetailBackListener implements View.OnClickListener {
    public final ZSDDetailListActivity activity;

    public DetailBackListener(ZSDDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
