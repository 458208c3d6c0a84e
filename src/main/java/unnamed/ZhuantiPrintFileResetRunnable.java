/*
 * Holds the list activity so the reset can run later from any Runnable executor. After it runs,
 * isPrintFile, which ZhuantiItemClickListener passes to openDocument, gives false.
 */
package unnamed;

import com.syrerex.net.zsd.xuexi.ZhuantiListActivity;

/**
 * When run, sets the activity's print-file state to false.
 */
public class ZhuantiPrintFileResetRunnable implements Runnable {
    public final ZhuantiListActivity activity;

    public ZhuantiPrintFileResetRunnable(ZhuantiListActivity zhuantiListActivity) {
        this.activity = zhuantiListActivity;
    }

    @Override
    public void run() {
        ZhuantiListActivity.setPrintFile(activity, false);
    }
}
