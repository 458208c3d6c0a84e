/*
 * Does the same thing as the detail button: the context and the guoxue bean are fetched from the
 * adapter on every click, so the title and the button open the same story.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.gushi.activity.GuShiDetailActivity;

/**
 * A tap on the title of the guoxue row opens that story in full.
 */
public class GuoxueTextClickListener implements View.OnClickListener {
    public final GuShiAdapter adapter;

    public GuoxueTextClickListener(GuShiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GuShiDetailActivity.open(GuShiAdapter.getContext(adapter), GuShiAdapter.getGuoxueDetail(adapter));
    }
}
