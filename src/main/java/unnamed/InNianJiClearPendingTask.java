/*
 * Holds only the activity. run() sets the activity's pending file to null and does nothing else,
 * so the moment it is posted decides how long the file stays pending.
 */
package unnamed;

import com.syrerex.net.zsd.lists.activity.AoShuYiangYiInNianJiListActivity;

/**
 * 广告关闭后预览交出去一秒，待处理的文件已交给列表（flag 2），清掉它。
 */
public class InNianJiClearPendingTask implements Runnable {
    public final AoShuYiangYiInNianJiListActivity activity;

    public InNianJiClearPendingTask(AoShuYiangYiInNianJiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AoShuYiangYiInNianJiListActivity.setPendingFile(activity, null);
    }
}
