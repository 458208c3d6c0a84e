/*
 * Passes the click, with the held activity, to the static callConfirmExit and does nothing else
 * itself; any change to the exit prompt belongs in that method.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.riji.activity.RijiActivity;

/**
 * Back button: asks before leaving, as the back key does.
 */
public class RijiBackClickListener implements View.OnClickListener {
    public final RijiActivity activity;

    public RijiBackClickListener(RijiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RijiActivity.callConfirmExit(activity);
    }
}
