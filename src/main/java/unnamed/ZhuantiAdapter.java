/*
 * List adapter of String titles. Each row's state text comes from ItemListAdapter.stateOf with
 * that row's title, so both lists label files by one rule.
 */
package unnamed;

import com.syrerex.net.zsd.xuexi.ZhuantiListActivity;

import java.util.List;

/**
 * 专题文件列表，行尾状态同 ItemListAdapter（已下载 / 已解锁）。
 */
public class ZhuantiAdapter extends DataListAdapter<String> {

    public ZhuantiAdapter(ZhuantiListActivity activity, List<String> items) {
        super(activity, items);
    }

    @Override
    public String stateOf(int position) {
        return ItemListAdapter.stateOf(items.get(position));
    }
}
