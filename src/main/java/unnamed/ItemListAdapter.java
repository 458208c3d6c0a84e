/*
 * Gives each lecture row its trailing state text. The instance method turns the item into a name
 * with String.valueOf. The static method checks the document directory first, so "已下载" takes
 * priority over "已解锁".
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import java.util.List;

/**
 * 某年级的奥数讲义；已取到文档目录的标“已下载”，已解锁的（DataHelper.getNames）标“已解锁”。
 */
public class ItemListAdapter<T> extends DataListAdapter<T> {

    public ItemListAdapter(Activity activity, List<T> items) {
        super(activity, items);
    }

    @Override
    public String stateOf(int position) {
        return stateOf(String.valueOf(items.get(position)));
    }

    /** 行尾的状态文字 */
    public static String stateOf(String name) {
        // A lecture named N counts as downloaded when getDocDir() + N + ".pdf" exists. Preview
        // copies live under .preview/, so they never match this path.
        if (new File(AdDisplayHelper.getDocDir() + name + ".pdf").exists()) return "已下载";
        List<String> names = DataHelper.getInstance().getNames();
        // A null names list is treated like an empty one and gives "".
        return names != null && names.contains(name) ? "已解锁" : "";
    }
}
