/*
 * Closes the given UseAgreesActivity whenever the click handler fires, whichever view was tapped.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.about.UseAgreesActivity;

public class FinishOnClickListener implements View.OnClickListener {
    public final UseAgreesActivity activity;

    public FinishOnClickListener(UseAgreesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
