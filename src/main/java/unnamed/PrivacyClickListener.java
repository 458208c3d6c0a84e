/*
 * Forwards every click to openPrivacyPolicy only; skip is never called from here, and the callback
 * must be non-null.
 */
package unnamed;

import android.view.View;

/**
 * A tap opens the privacy policy through the held callback.
 */
public class PrivacyClickListener implements View.OnClickListener {
    public final PrivacyCallback callback;

    public PrivacyClickListener(PrivacyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.openPrivacyPolicy();
    }
}
