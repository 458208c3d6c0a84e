/*
 * Back button of the in-grade lecture list. A click only finishes the activity; it sets no result
 * and keeps no state.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.lists.activity.AoShuYiangYiInNianJiListActivity;

public class InNianJiBackListener implements View.OnClickListener {
    public final AoShuYiangYiInNianJiListActivity activity;

    public InNianJiBackListener(AoShuYiangYiInNianJiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
