/*
 * Confirm-only listener for the notice shown after a share earns its privilege.
 */
package unnamed;

import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.NotifyWpsDocDLEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Notice that the share earned the privilege; it is already granted. A share asked for before a
 * document download lets the download go on, as a watched reward video does (RewardAdListener).
 */
public class ShareRewardListener implements ConfirmDialog.ConfirmListener {
    public final BaseActivity activity;

    public ShareRewardListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Only a pending document download leads to the event; otherwise OK does nothing more.
        // pendingDocDownload is read but not cleared here, so the flag stays set after the event
        // is posted.
        if (activity.pendingDocDownload) {
            EventBus.getDefault().post(new NotifyWpsDocDLEvent(true));
        }
    }
}
