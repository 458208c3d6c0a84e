/*
 * Fills the ConfirmListener slot with an empty onConfirm, leaving any closing of the dialog to the
 * dialog's own button handling.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * Daily download limit notice: OK only closes it.
 */
public class DownloadLimitListener implements ConfirmDialog.ConfirmListener {
    public final BaseActivity activity;

    public DownloadLimitListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
