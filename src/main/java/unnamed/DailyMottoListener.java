/*
 * Forwards the OK press of a one-button dialog to the stored ShareCallback's onDownloadSuccess.
 * When paired with DailyMottoCallback, that press starts MainActivity's ad setup.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * 每日励志 alert: OK hands on to the caller's callback.
 */
public class DailyMottoListener implements ConfirmDialog.ConfirmListener {
    public final BaseActivity activity;
    public final ShareCallback callback;

    public DailyMottoListener(BaseActivity activity, ShareCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        callback.onDownloadSuccess();
    }
}
