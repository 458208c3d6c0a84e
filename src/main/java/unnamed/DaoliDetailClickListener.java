/*
 * Opens GuShiDetailActivity with the adapter's context and daoli bean, both read at click time
 * through GuShiAdapter's static accessors. DaoliTextClickListener does the same for the title
 * view.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.gushi.activity.GuShiDetailActivity;

/**
 * A tap on the detail button of the daoli row opens that story in full.
 */
public class DaoliDetailClickListener implements View.OnClickListener {
    public final GuShiAdapter adapter;

    public DaoliDetailClickListener(GuShiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GuShiDetailActivity.open(GuShiAdapter.getContext(adapter), GuShiAdapter.getDaoliDetail(adapter));
    }
}
