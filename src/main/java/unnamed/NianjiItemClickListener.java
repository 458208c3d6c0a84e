/*
 * Saves the tapped grade part at once, so no confirm step is needed before the picker closes.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.nianji.NianjiGridActivity;

/**
 * 选中一个年级分册（DataHelper），网格标出新的选择。
 */
public class NianjiItemClickListener implements OnItemClickListener {
    public final NianjiGridActivity activity;

    public NianjiItemClickListener(NianjiGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The index is stored before the redraw, so the next stateOf calls move "已选" to the tapped
        // cell. The whole grid is refreshed because both the old and new cells change.
        DataHelper.getInstance().setNianjiPartIndex(position);
        ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
