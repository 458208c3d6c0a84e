/*
 * Closes the note list when its back control is clicked, by calling BeiZhuListActivity.callGoBack
 * with the activity given at construction.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.riji.activity.BeiZhuListActivity;

public class BeiZhuBackClickListener implements View.OnClickListener
{
    public final BeiZhuListActivity activity;

    public BeiZhuBackClickListener(BeiZhuListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Goes through the activity's static callGoBack rather than calling finish itself.
        BeiZhuListActivity.callGoBack(activity);
    }
}
