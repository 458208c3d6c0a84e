/*
 * Receives the result of loading a local preview. A name opens the PDF in WpsDocActivity. A
 * failure logs the requested fName and reveals the activity's empty layout.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.office.WpsDocActivity;

/**
 * PageTracker.loadLocalDoc 交来本地预览：打开它；没有预览时显示空页。
 */
public class DocLoadCallback {
    public final WpsDocActivity activity;
    /**
     * Used only in the failure log, since onLoaded receives its own name for the file to open.
     */
    public final String fName;

    public DocLoadCallback(WpsDocActivity activity, String fName) {
        this.activity = activity;
        this.fName = fName;
    }

    /** localName: 相对文档目录、不带 .pdf 的名字 */
    public void onLoaded(String localName) {
        WpsDocActivity.openPdfFrom(activity, localName);
    }

    public void onFailure() {
        AppLogger.error(WpsDocActivity.TAG, "没有本地预览：" + fName);
        activity.emptyLayout.setVisibility(View.VISIBLE);
    }
}
