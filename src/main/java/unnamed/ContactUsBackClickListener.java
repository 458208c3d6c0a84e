/*
 * Closes ContactUsActivity when the back control it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.about.ContactUsActivity;

public class ContactUsBackClickListener implements View.OnClickListener
{
    public final ContactUsActivity activity;

    public ContactUsBackClickListener(ContactUsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
