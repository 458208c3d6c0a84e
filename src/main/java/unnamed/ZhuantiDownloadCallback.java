/*
 * After a download succeeds, shows a confirm dialog with a fixed message. Confirming refreshes the
 * list row that is waiting for an update. Cancelling does nothing.
 */
package unnamed;

import com.syrerex.net.zsd.xuexi.ZhuantiListActivity;

public class ZhuantiDownloadCallback implements ShareCallback
{
    public final ZhuantiListActivity activity;

    public ZhuantiDownloadCallback(ZhuantiListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDownloadSuccess()
    {
        String message = "下载成功！\n文件位置：\n文件管理-手机存储-documents[文档]目录下";

        // The listener holds this callback so that it can reach the activity's adapter and its
        // pending index.
        ConfirmDialog.show(activity, message, new ZhuantiDownloadListener(this));
    }

    @Override
    public void onCancel()
    {

    }
}
