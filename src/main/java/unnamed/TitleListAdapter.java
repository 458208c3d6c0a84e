/*
 * Adds nothing to DataListAdapter; it only fixes the activity and item list it is built from.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * 奥数习题、奥数讲义系列的标题列表。
 */
public class TitleListAdapter<T> extends DataListAdapter<T> {

    public TitleListAdapter(Activity activity, List<T> items) {
        super(activity, items);
    }
}
