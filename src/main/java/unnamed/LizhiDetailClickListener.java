package unnamed;

import android.view.View;

import com.syrerex.net.zsd.gushi.activity.GuShiDetailActivity;

/**
 * A tap on the detail button of the lizhi row opens that story in full.
 */
public class LizhiDetailClickListener implements View.OnClickListener {
    public final GuShiAdapter2 adapter;

    public LizhiDetailClickListener(GuShiAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GuShiDetailActivity.open(GuShiAdapter2.getContext(adapter), GuShiAdapter2.getLizhiDetail(adapter));
    }
}
