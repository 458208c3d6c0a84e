/*
 * Packages a DataHelper, a note bean and a save callback into something that any Runnable runner
 * can execute. run passes all three, unchanged, to the static removeBeiZhuStatic.
 */
package unnamed;

import com.syrerex.net.zsd.base.bean.BeiZhuBean;

/**
 * Runs DataHelper's removeBeiZhuStatic on the thread that runs it.
 */
public class RemoveBeiZhuTask implements Runnable {
    public final DataHelper dataHelper;
    public final BeiZhuBean bean;
    public final NoteSaveCallback callback;

    public RemoveBeiZhuTask(DataHelper dataHelper, BeiZhuBean bean, NoteSaveCallback callback) {
        this.dataHelper = dataHelper;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void run() {
        DataHelper.removeBeiZhuStatic(dataHelper, bean, callback);
    }
}
