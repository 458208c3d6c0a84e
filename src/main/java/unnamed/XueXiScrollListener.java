/*
 * Sets XueXiTianDiActivity.readFlag once the SmartScrollView reports the bottom. This listener
 * only ever sets the flag and never clears it, so scrolling back up leaves it true.
 */
package unnamed;

import com.syrerex.net.zsd.base.widget.SmartScrollView;
import com.syrerex.net.zsd.xuexi.XueXiTianDiActivity;

/**
 * Reaching the bottom marks the article as read; reaching the top does nothing.
 */
public class XueXiScrollListener implements SmartScrollView.ScrollListener {
    public final XueXiTianDiActivity activity;

    public XueXiScrollListener(XueXiTianDiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolledToBottom() {
        activity.readFlag = true;
    }

    @Override
    public void onScrolledToTop() {
    }
}
