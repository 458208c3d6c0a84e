/*
 * Opens GuShiDetailActivity with the lizhi bean, read from the adapter on each click, so the
 * detail shows the story the row holds at that moment.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.gushi.activity.GuShiDetailActivity;

/**
 * A tap on the detail button of the lizhi row opens that story in full.
 */
public class LizhiDetailClickListener implements View.OnClickListener {
    public final GuShiAdapter adapter;

    public LizhiDetailClickListener(GuShiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GuShiDetailActivity.open(GuShiAdapter.getContext(adapter), GuShiAdapter.getLizhiDetail(adapter));
    }
}
