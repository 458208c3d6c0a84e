/*
 * Back button of WpsDocActivity; the click is passed unchanged to the static
 * WpsDocActivity.backFromListener, together with the activity.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.office.WpsDocActivity;

public class WpsBackClickListener implements View.OnClickListener {
    public final WpsDocActivity activity;

    public WpsBackClickListener(WpsDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WpsDocActivity.backFromListener(activity);
    }
}
