/*
 * Reacts to a delete. A failure is only logged, while a success rereads the list from DataHelper
 * on the calling thread and hands it to a ShowListRunnable on the activity's UI thread.
 */
package unnamed;

import java.util.List;

public class BeiZhuDeleteCallback implements NoteSaveCallback {
    public final NoteConfirmListener owner;

    public BeiZhuDeleteCallback(NoteConfirmListener noteConfirmListener) {
        this.owner = noteConfirmListener;
    }

    @Override
    public void onFailure(String msg) {
        AppLogger.info("BeiZhuListActivity", "删除失败，" + msg);
    }

    @Override
    public void onSuccess() {
        List list = DataHelper.getInstance().getBeiZhuList();
        owner.holder.activity.runOnUiThread(new ShowListRunnable(this, list));
    }
}
