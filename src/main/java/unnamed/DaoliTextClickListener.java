package unnamed;

import android.view.View;

import com.syrerex.net.zsd.gushi.activity.GuShiDetailActivity;

/**
 * A tap on the title of the daoli row opens that story in full.
 */
public class DaoliTextClickListener implements View.OnClickListener {
    public final GuShiAdapter2 adapter;

    public DaoliTextClickListener(GuShiAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GuShiDetailActivity.open(GuShiAdapter2.getContext(adapter), GuShiAdapter2.getDaoliDetail(adapter));
    }
}
