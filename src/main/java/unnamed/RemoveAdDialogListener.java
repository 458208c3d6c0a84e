/*
 * Answers the two buttons of the remove-ads offer; OK goes to the activity's loadRewardAdAndShow.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * "免除页面中的广告" offer: OK plays a reward video, whose reward is the ad-free quarter hour
 * (RewardAdListener); "不了，谢谢" only closes the dialog.
 */
public class RemoveAdDialogListener implements ConfirmDialog.ActionListener {
    public final BaseActivity activity;

    public RemoveAdDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.loadRewardAdAndShow();
    }

    /**
     * Cancel does nothing here, so no ad loads and no state changes.
     */
    @Override
    public void onCancel() {
    }
}
