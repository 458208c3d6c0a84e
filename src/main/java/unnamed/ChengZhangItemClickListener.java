/*
 * Turns a row tap into opening that row's article, looking the file name up by position in the
 * activity's item list.
 */
package unnamed;

import com.syrerex.net.zsd.xuexi.ChengZhangListActivity;

/**
 * Opens the tapped title's article.
 */
public class ChengZhangItemClickListener implements OnItemClickListener {
    public final ChengZhangListActivity activity;

    public ChengZhangItemClickListener(ChengZhangListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The cast assumes the activity's items are Strings, and the position must lie within that
        // list.
        String fileName = (String) ChengZhangListActivity.getItems(activity).get(position);
        // The position goes along with the name, and taps from this list always pass false as the
        // last argument.
        ChengZhangListActivity.openArticle(activity, fileName, position, false);
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
