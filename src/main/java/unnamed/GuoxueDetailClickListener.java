package unnamed;

import android.view.View;

import com.syrerex.net.zsd.gushi.activity.GuShiDetailActivity;

/**
 * A tap on the detail button of the guoxue row opens that story in full.
 */
public class GuoxueDetailClickListener implements View.OnClickListener {
    public final GuShiAdapter2 adapter;

    public GuoxueDetailClickListener(GuShiAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GuShiDetailActivity.open(GuShiAdapter2.getContext(adapter), GuShiAdapter2.getGuoxueDetail(adapter));
    }
}
