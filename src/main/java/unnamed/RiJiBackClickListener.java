/*
 * Closes the diary list on click through finish and sets no result first, so a caller waiting for
 * one gets the default.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.riji.activity.RiJiListActivity;

public class RiJiBackClickListener implements View.OnClickListener {
    public final RiJiListActivity activity;

    public RiJiBackClickListener(RiJiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
