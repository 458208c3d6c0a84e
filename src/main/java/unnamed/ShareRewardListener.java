package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * Notice that the share earned the privilege; it is already granted, OK only closes it.
 */
public class ShareRewardListener implements ConfirmDialog.ConfirmListener {
    public final BaseActivity activity;

    public ShareRewardListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
