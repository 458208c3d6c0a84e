/*
 * Runs once the lecture exists in the document directory. It reads back the index the click
 * listener stored, redraws that row so its state text can change, then opens the file through
 * accessOpenWpsDoc.
 */
package unnamed;

import com.syrerex.net.zsd.lists.activity.AoShuYiangYiInNianJiListActivity;

/**
 * PageTracker.checkAndOpenFile 取到讲义后打开它。
 */
public class InNianJiOpenCallback {
    public final AoShuYiangYiInNianJiListActivity activity;

    public InNianJiOpenCallback(AoShuYiangYiInNianJiListActivity activity) {
        this.activity = activity;
    }

    public void onOpen(String fileName) {
        // The index comes from the activity, not from the file name, so the row to refresh is the
        // one tapped last.
        int position = AoShuYiangYiInNianJiListActivity.getSelectedIndex(activity);
        AoShuYiangYiInNianJiListActivity.getAdapter(activity).notifyItemChanged(position);
        AoShuYiangYiInNianJiListActivity.accessOpenWpsDoc(activity, fileName, position, false);
    }
}
