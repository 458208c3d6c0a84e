/*
 * The empty onConfirm fits the notice: the privilege has already been granted by the time it
 * shows.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * Notice that the rating earned the privilege; it is already granted, OK only closes it.
 */
public class MarketScoreListener implements ConfirmDialog.ConfirmListener {
    public final BaseActivity activity;

    public MarketScoreListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
