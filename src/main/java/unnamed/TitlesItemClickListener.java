/*
 * Row clicks on the series title list pass the tapped position to
 * AoShuJiangYiTitlesActivity.accessOpenNianJiList; long clicks are ignored.
 */
package unnamed;

import com.syrerex.net.zsd.lists.activity.AoShuJiangYiTitlesActivity;

public class TitlesItemClickListener implements OnItemClickListener {
    public final AoShuJiangYiTitlesActivity activity;

    public TitlesItemClickListener(AoShuJiangYiTitlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        AoShuJiangYiTitlesActivity.accessOpenNianJiList(activity, position);
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
