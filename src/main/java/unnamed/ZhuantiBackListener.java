/*
 * Back button of ZhuantiListActivity; the click only finishes the activity.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.xuexi.ZhuantiListActivity;

public class ZhuantiBackListener implements View.OnClickListener {
    public final ZhuantiListActivity activity;

    public ZhuantiBackListener(ZhuantiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
