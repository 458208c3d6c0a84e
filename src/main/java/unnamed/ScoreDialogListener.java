/*
 * Confirm-only listener: OK calls requestMarketScore on the held activity, and this interface has
 * no cancel action.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * "去应用市场好评" alert: OK opens the market; the return is judged in BaseActivity.onResume.
 */
public class ScoreDialogListener implements ConfirmDialog.ConfirmListener {
    public final BaseActivity activity;

    public ScoreDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.requestMarketScore();
    }
}
