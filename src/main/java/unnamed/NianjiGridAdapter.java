/*
 * Only the state text differs from the base adapter. A cell is marked when its position equals
 * DataHelper's stored index; for example, index 3 marks the fourth cell.
 */
package unnamed;

import com.syrerex.net.zsd.nianji.NianjiGridActivity;

import java.util.List;

/**
 * 12 个年级分册的网格；当前选中的（DataHelper.getNianjiPartIndex）标“已选”。
 */
public class NianjiGridAdapter extends DataListAdapter<String> {

    public NianjiGridAdapter(NianjiGridActivity activity, List<String> grades) {
        super(activity, grades);
    }

    @Override
    public String stateOf(int position) {
        return position == DataHelper.getInstance().getNianjiPartIndex() ? "已选" : "";
    }
}
