/*
 * Packs one note save into a Runnable for another thread. The helper, note and callback are fixed
 * at construction and passed unchanged to DataHelper.addBeiZhuStatic.
 */
package unnamed;

import com.syrerex.net.zsd.base.bean.BeiZhuBean;

/**
 * Runs DataHelper's addBeiZhuStatic on the thread that runs it.
 */
public class AddBeiZhuTask implements Runnable {
    public final DataHelper dataHelper;
    public final BeiZhuBean bean;
    public final NoteSaveCallback callback;

    public AddBeiZhuTask(DataHelper dataHelper, BeiZhuBean bean, NoteSaveCallback callback) {
        this.dataHelper = dataHelper;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void run() {
        DataHelper.addBeiZhuStatic(dataHelper, bean, callback);
    }
}
