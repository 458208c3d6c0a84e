/*
 * Stores the tapped position in the activity before fetching the file, because
 * InNianJiOpenCallback reads that index back to refresh and open the row. Long presses are
 * ignored.
 */
package unnamed;

import com.syrerex.net.zsd.lists.activity.AoShuYiangYiInNianJiListActivity;

/**
 * 打开讲义：不在文档目录时先从文档服务器取来（PageTracker.checkAndOpenFile）。
 */
public class InNianJiItemClickListener implements OnItemClickListener {
    public final AoShuYiangYiInNianJiListActivity activity;

    public InNianJiItemClickListener(AoShuYiangYiInNianJiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        AoShuYiangYiInNianJiListActivity.setSelectedIndex(activity, position);
        // Items are cast to String and carry no ".pdf" suffix. checkAndOpenFile adds the suffix
        // when it looks in the document directory.
        String fileName = (String) AoShuYiangYiInNianJiListActivity.getItems(activity).get(position);
        PageTracker.checkAndOpenFile(fileName, new InNianJiOpenCallback(activity));
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
