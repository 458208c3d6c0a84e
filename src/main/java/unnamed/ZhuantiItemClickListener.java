/*
 * Row click on the special-topic list. The title at the tapped position names the local file,
 * AdDisplayHelper.getDocDir() + title + ".pdf", and whether that file exists decides between
 * opening it and fetching it.
 */
package unnamed;

import com.syrerex.net.zsd.xuexi.ZhuantiListActivity;

import java.io.File;

/**
 * 已下载的专题文件直接打开；否则下载它，成功后（ZhuantiDownloadCallback）刷新这一行。
 */
public class ZhuantiItemClickListener implements OnItemClickListener {
    public final ZhuantiListActivity activity;

    public ZhuantiItemClickListener(ZhuantiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        String title = (String) ZhuantiListActivity.getItems(activity).get(position);
        if (new File(AdDisplayHelper.getDocDir() + title + ".pdf").exists()) {
            ZhuantiListActivity.openDocument(activity, title, position, ZhuantiListActivity.isPrintFile(activity));
        } else {
            // The position is stored before the download starts because ZhuantiDownloadCallback is
            // given only the activity.
            ZhuantiListActivity.setPendingIndex(activity, position);
            PageTracker.downloadFile(title, new ZhuantiDownloadCallback(activity));
        }
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
