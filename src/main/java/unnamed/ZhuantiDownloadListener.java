package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.xuexi.ZhuantiListActivity;

/**
 * When the dialog is confirmed, refreshes the pending row in ZhuantiListActivity's list and then
 * clears the pending index.
 */
public class ZhuantiDownloadListener implements ConfirmDialog.ConfirmListener
{
    public final ZhuantiDownloadCallback owner;

    public ZhuantiDownloadListener(ZhuantiDownloadCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void onConfirm()
    {
        RecyclerView.Adapter adapter = ZhuantiListActivity.getAdapter(owner.activity);

        // The index is read before it is reset, and it must be a valid adapter position at this
        // point.
        adapter.notifyItemChanged(ZhuantiListActivity.getPendingIndex(owner.activity));

        // Setting -1 marks that no row is waiting any more.
        ZhuantiListActivity.setPendingIndex(owner.activity, -1);
    }
}
