/*
 * On confirm, looks up the note at position in DataHelper's BeiZhu list and asks DataHelper to
 * remove it, passing a BeiZhuDeleteCallback that wraps this listener; cancel does nothing.
 */
package unnamed;

import com.syrerex.net.zsd.base.bean.BeiZhuBean;

public class NoteConfirmListener implements ConfirmDialog.ActionListener {
    public final BeiZhuItemLongClickListener holder;
    public final int position;

    public NoteConfirmListener(BeiZhuItemLongClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        BeiZhuBean note = DataHelper.getInstance().getBeiZhuList().get(this.position);
        DataHelper.getInstance().removeBeiZhu(note, new BeiZhuDeleteCallback(this));
    }

    @Override
    public void onCancel() {
    }
}
