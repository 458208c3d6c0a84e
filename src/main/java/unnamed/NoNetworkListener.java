/*
 * Nothing runs on confirm, so this notice never retries the connection.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * "没有连接上网络" notice: OK only closes it.
 */
public class NoNetworkListener implements ConfirmDialog.ConfirmListener {
    public final BaseActivity activity;

    public NoNetworkListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
