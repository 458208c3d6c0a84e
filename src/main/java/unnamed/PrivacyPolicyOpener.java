/*
 * Privacy-prompt callback for an about screen that opens the privacy policy, either as a local PDF
 * screen or as a web page, depending on a helper flag; skipping does nothing.
 */
package unnamed;

import android.content.Intent;

import com.syrerex.net.zsd.main.activity.WebviewActivity;
import com.syrerex.net.zsd.office.PdfActivity;

public class PrivacyPolicyOpener extends PrivacyCallback {
    public final AboutFragment fragment;

    public PrivacyPolicyOpener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void skip() {
    }

    @Override
    public void openPrivacyPolicy() {
        // The local PDF is named by the app name plus a fixed Chinese suffix; otherwise the policy
        // URL is handed to the web view screen.
        if (AdDisplayHelper.shouldUseLocalPolicy()) {
            Intent it = new Intent(fragment.getContext(), PdfActivity.class);
            it.putExtra("fileName", PageTracker.getAppName() + "隐私政策");
            fragment.startActivity(it);
        } else {
            Intent it = new Intent(fragment.getContext(), WebviewActivity.class);
            it.putExtra("url", PageTracker.getPrivacyPolicyUrl());
            fragment.startActivity(it);
        }
    }
}
