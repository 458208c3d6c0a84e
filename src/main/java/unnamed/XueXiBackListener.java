/*
 * Passes the back button click to the static XueXiTianDiActivity.goBack, with the activity this
 * listener was built for.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.xuexi.XueXiTianDiActivity;

/**
 * Back button: the same exit path as the back key.
 */
public class XueXiBackListener implements View.OnClickListener {
    public final XueXiTianDiActivity activity;

    public XueXiBackListener(XueXiTianDiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        XueXiTianDiActivity.goBack(activity);
    }
}
