/*
 * Opens the tapped note's document in WpsDocActivity and closes the list screen. beans is a raw
 * List, and each entry is cast to BeiZhuBean.
 */
package unnamed;

import android.content.Intent;

import com.syrerex.net.zsd.base.bean.BeiZhuBean;
import com.syrerex.net.zsd.office.WpsDocActivity;
import com.syrerex.net.zsd.riji.activity.BeiZhuListActivity;

import java.util.List;

public class BeiZhuItemClickListener implements OnItemClickListener
{
    public final BeiZhuListActivity activity;
    public final List beans;

    public BeiZhuItemClickListener(BeiZhuListActivity activity, List beans)
    {
        this.activity = activity;
        this.beans = beans;
    }

    @Override
    public void onItemClick(int position)
    {
        // position must be a valid index into beans, or get throws.
        BeiZhuBean bean = (BeiZhuBean) beans.get(position);

        Intent intent = new Intent(activity, WpsDocActivity.class);

        intent.putExtra("fileName", bean.getFileName());
        intent.putExtra("needCover", false);

        activity.startActivity(intent);
        // Finishing right after startActivity takes the list screen off the back stack.
        activity.finish();
    }

    @Override
    public void onItemLongClick(int position)
    {

    }
}
