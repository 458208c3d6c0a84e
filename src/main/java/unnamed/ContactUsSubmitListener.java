/*
 * Counts submit clicks on ContactUsActivity and sets its agreed flag once the count reaches three.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.about.ContactUsActivity;

public class ContactUsSubmitListener implements View.OnClickListener
{
    public final ContactUsActivity activity;

    public ContactUsSubmitListener(ContactUsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        ContactUsActivity.incrementClickCount(activity);

        // The count is raised before it is read, so the third click reads 3.
        int clickCount = ContactUsActivity.getClickCount(activity);

        // From the third click on, the flag is set once
        if (clickCount >= 3 && !ContactUsActivity.isAgreed(activity))
        {
            ContactUsActivity.setAgreed(activity, true);
        }
    }
}
