/*
 * Same action as XiaohuaDetailClickListener, bound to another view of the row. The bean is looked
 * up on the adapter when the click happens, not stored at construction.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.gushi.activity.GuShiDetailActivity;

/**
 * A tap on the title of the xiaohua row opens that story in full.
 */
public class XiaohuaTextClickListener implements View.OnClickListener {
    public final GuShiAdapter adapter;

    public XiaohuaTextClickListener(GuShiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GuShiDetailActivity.open(GuShiAdapter.getContext(adapter), GuShiAdapter.getXiaohuaDetail(adapter));
    }
}
