/*
 * Receives a download's outcome for WpsDocActivity. On success, the steps run in a fixed order:
 * the daily counter, the activity's downloaded state, the button label, then a tip anchored on the
 * main view. A failure changes no state and only shows a toast.
 */
package unnamed;

import com.bytedance.msdk.api.TToast;
import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.office.WpsDocActivity;

/**
 * 高清文档下载结果：成功时计入当天下载数，按钮变为“打开”；失败时提示服务器开小差。
 */
public class DocDownloadCallback {
    public final WpsDocActivity activity;

    public DocDownloadCallback(WpsDocActivity activity) {
        this.activity = activity;
    }

    public void onSuccess() {
        DataHelper.getInstance().incrementDlFilesNum();
        WpsDocActivity.refreshDocDownloaded(activity);
        WpsDocActivity.getDownloadButton(activity).setText("打开\n高清文档");
        AdDisplayHelper.showTip("下载成功！(文件位置：文件管理-手机存储-documents[文档]目录下)", activity.findViewById(R.id.main));
    }

    public void onFailure() {
        TToast.show(activity, "服务器开小差了，请稍后重试～");
    }
}
