/*
 * Does the same thing as the lizhi detail button. The context and bean are read from the adapter
 * at click time, so the title and the button open the same story.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.gushi.activity.GuShiDetailActivity;

/**
 * A tap on the title of the lizhi row opens that story in full.
 */
public class LizhiTextClickListener implements View.OnClickListener {
    public final GuShiAdapter adapter;

    public LizhiTextClickListener(GuShiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GuShiDetailActivity.open(GuShiAdapter.getContext(adapter), GuShiAdapter.getLizhiDetail(adapter));
    }
}
