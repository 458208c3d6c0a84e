/*
 * Binds the two ConfirmDialog actions to the activity. Confirm calls
 * BaseActivity.loadRewardAdAndShow, and cancel starts SaleActivity on top of the current screen.
 */
package unnamed;

import android.content.Intent;

import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.sales.SaleActivity;

/**
 * "看视频解锁" dialog: 立即解锁 plays a reward video, 获取免广告特权 opens 我的特权.
 */
public class UnlockDialogListener implements ConfirmDialog.ActionListener {
    public final BaseActivity activity;

    public UnlockDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.loadRewardAdAndShow();
    }

    @Override
    public void onCancel() {
        activity.startActivity(new Intent(activity, SaleActivity.class));
    }
}
