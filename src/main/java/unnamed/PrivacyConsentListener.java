/*
 * Handles the two buttons of the first-start consent dialog for the guide screen.
 */
package unnamed;

import com.syrerex.net.zsd.guide.GuideActivity;

/**
 * First start: agreeing to the privacy policy is kept (DataHelper's privacy-consent flag) and the
 * launch goes on to the splash; declining closes the app.
 */
public class PrivacyConsentListener implements ConfirmDialog.ActionListener {
    public final GuideActivity activity;

    public PrivacyConsentListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The flag is stored before startSplash runs, so consent is already recorded when the
        // splash screen starts.
        DataHelper.getInstance().setPrivateProtectEnsure(true);
        GuideActivity.startSplash(activity);
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
