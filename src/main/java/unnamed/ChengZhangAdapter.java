/*
 * Binds a list of title strings to rows by reusing DataListAdapter unchanged, so each title is
 * shown as its own row name.
 */
package unnamed;

import com.syrerex.net.zsd.xuexi.ChengZhangListActivity;

import java.util.List;

/**
 * Lists article titles; a tap goes to the item click listener with the row's position.
 */
public class ChengZhangAdapter extends DataListAdapter<String> {

    public ChengZhangAdapter(ChengZhangListActivity activity, List<String> titles) {
        super(activity, titles);
    }
}
