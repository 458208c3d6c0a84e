/*
 * Click handler that finishes the ChengZhangListActivity it was built with, whichever view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.xuexi.ChengZhangListActivity;

public class ChengZhangBackListener implements View.OnClickListener {
    public final ChengZhangListActivity activity;

    public ChengZhangBackListener(ChengZhangListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
