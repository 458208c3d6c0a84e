/*
 * Supplies the DataListAdapter base with the diary type. Through nameOf it gives the text for each
 * row, which is the bean's file name; it adds no other behavior to the base.
 */
package unnamed;

import com.syrerex.net.zsd.riji.RiJiBean;
import com.syrerex.net.zsd.riji.activity.RiJiListActivity;

import java.util.List;

/**
 * Lists diary titles; a tap goes to the item click listener with the row's position.
 */
public class RiJiAdapter extends DataListAdapter<RiJiBean> {

    public RiJiAdapter(RiJiListActivity activity, List<RiJiBean> rijiList) {
        super(activity, rijiList);
    }

    @Override
    public String nameOf(RiJiBean riji) {
        return riji.getFileName();
    }
}
