/*
 * An action callback for GuShiDetailActivity. refresh routes to the activity's static handleBack,
 * and reset does nothing.
 */
package unnamed;

import com.syrerex.net.zsd.gushi.activity.GuShiDetailActivity;

public class GuShiDetailCallback extends ActionCallback {
    public final GuShiDetailActivity activity;

    public GuShiDetailCallback(GuShiDetailActivity guShiDetailActivity) {
        this.activity = guShiDetailActivity;
    }

    @Override
    public void refresh() {
        GuShiDetailActivity.handleBack(activity);
    }

    @Override
    public void reset() {
    }
}
