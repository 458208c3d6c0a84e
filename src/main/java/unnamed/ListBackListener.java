/*
 * Back button of AoShuListActivity. A click finishes the activity and returns to the screen below
 * it.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.lists.activity.AoShuListActivity;

public class ListBackListener implements View.OnClickListener {
    public final AoShuListActivity activity;

    public ListBackListener(AoShuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
