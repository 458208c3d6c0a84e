/*
 * Listens for scroll-edge events from a SmartScrollView: reaching the bottom writes a line through
 * AppLogger, and reaching the top does nothing.
 */
package unnamed;

import com.syrerex.net.zsd.base.widget.SmartScrollView;
import com.syrerex.net.zsd.gushi.activity.GuShiDetailActivity;

public class ScrollBottomListener implements SmartScrollView.ScrollListener {
    public final GuShiDetailActivity activity;

    public ScrollBottomListener(GuShiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolledToBottom() {
        AppLogger.log("dev==>>", "onScrolledToBottom");
    }

    @Override
    public void onScrolledToTop() {
    }
}
