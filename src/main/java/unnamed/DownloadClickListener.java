/*
 * Decides what the download button does by testing in a fixed order: already downloaded, then the
 * daily limit, then membership and ad state. For members, the download is requested by posting
 * NotifyWpsDocDLEvent on the default EventBus instead of calling the activity.
 */
package unnamed;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.syrerex.net.zsd.base.bean.NotifyWpsDocDLEvent;
import com.syrerex.net.zsd.office.WpsDocActivity;

/**
 * 下载/打开高清文档：已下载的直接打开；当天已下载 15 份时提示上限；会员直接下载；
 * 否则看激励视频后下载，视频加载失败时改为分享后下载。
 */
public class DownloadClickListener implements View.OnClickListener {
    public final WpsDocActivity activity;

    public DownloadClickListener(WpsDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (WpsDocActivity.isDocDownloaded(activity)) {
            // Opens by the document's own file name before any limit check, so reopening a
            // downloaded file is never blocked by the daily limit.
            WpsDocActivity.openPdfFrom(activity, WpsDocActivity.getFileName(activity));
        } else if (DataHelper.getInstance().getDlFilesNum() >= 15) {
            activity.showDailyDownloadLimitNotice();
        } else {
            // Set once for all three paths below, before any of them starts.
            WpsDocActivity.setWaitingDownload(activity, true);
            if (DataHelper.getInstance().isVip()) {
                EventBus.getDefault().post(new NotifyWpsDocDLEvent(true));
            } else if (WpsDocActivity.getAdStage(activity) == 3) {
                // 3：激励视频加载失败（RewardedAdLoadCallback）
                WpsDocActivity.requestShareDialog(activity);
            } else {
                WpsDocActivity.requestRewardAd(activity);
            }
        }
    }
}
