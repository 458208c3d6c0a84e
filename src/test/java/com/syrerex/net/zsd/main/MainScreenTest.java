/*
 * Robolectric tests of launch and the main screen. launch() builds GuideActivity and accepts the
 * privacy dialog only when DataHelper shows no consent yet. It then idles the looper, asserts that
 * the guide finished after starting MainActivity, and keeps that activity's controller in
 * mainScreen so tests can pause and resume it. open() clicks an entry view and builds the screen
 * named by the intent it started.
 */
package com.syrerex.net.zsd.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import com.joanzapata.pdfview.PDFView;
import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.about.ContactUsActivity;
import com.syrerex.net.zsd.base.AppContext;
import com.syrerex.net.zsd.guide.GuideActivity;
import com.syrerex.net.zsd.main.activity.MainActivity;
import com.syrerex.net.zsd.nianji.NianjiGridActivity;
import com.syrerex.net.zsd.office.PdfActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import unnamed.AppConfig;
import unnamed.DataHelper;
import unnamed.PageTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 launch and main screen, J19-J21 the about entries, J22 the daily motto. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void freshInstall() {
        DataHelper.instance = null;
        // Forgetting earlier dialogs makes getLatestAlertDialog refer only to dialogs shown in
        // this test.
        ShadowAlertDialog.reset();
    }

    /**
     * Set only by launch, so a test must call launch before pausing or resuming it.
     */
    private ActivityController<MainActivity> mainScreen;

    private MainActivity launch() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // In firstStartAsksForPrivacyConsentOnce the earlier decline leaves consent unrecorded, so
        // this branch still clicks.
        if (!DataHelper.getInstance().isPrivateProtectEnsured()) {
            // first start: the privacy consent comes before the splash
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Lets the guide's pending work run, so by the checks below it has started MainActivity
        // and is finishing.
        ShadowLooper.idleMainLooper();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup();
        // A second drain runs the work MainActivity posts during setup.
        ShadowLooper.idleMainLooper();
        return mainScreen.get();
    }

    /**
     * Asserts the started screen's class before building it, so a wrong entry fails with a clear
     * class mismatch.
     */
    private static <T extends Activity> T open(Activity from, int entryId, Class<T> screen) {
        from.findViewById(entryId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void firstStartAsksForPrivacyConsentOnce() {
        GuideActivity declined = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Declining must finish the guide without starting any screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(declined.isFinishing());
        assertEquals(null, shadowOf(declined).getNextStartedActivity());

        launch();
        // After this reset, a null latest dialog proves the third start showed no consent dialog.
        ShadowAlertDialog.reset();
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchReachesTabsInStepAndHomeEntriesOpenEveryScreen() {
        MainActivity main = launch();
        TabHost tabs = MainActivity.getTabHost(main);
        // A missing tag gives a null spec, and the assertion fails with that tag as its message.
        for (String tag : new String[]{"home", "stories", "about"}) {
            assertNotNull(tag, shadowOf(tabs).getSpecByTag(tag));
        }
        // The tab host and pager stay in step both ways: selecting "about" moves the pager to page
        // 2, and paging to 1 selects "stories".
        tabs.setCurrentTabByTag("about");
        assertEquals(2, MainActivity.getViewPager(main).getCurrentItem());
        assertEquals("about", MainActivity.getCurrentTabTag(main));
        MainActivity.getViewPager(main).setCurrentItem(1);
        assertEquals("stories", tabs.getCurrentTabTag());

        ViewGroup entries = main.findViewById(R.id.ll_entries);
        // Index 0 is the grade entry, checked separately below; every other entry must start a
        // screen that is still open after setup.
        for (int i = 1; i < entries.getChildCount(); i++) {
            entries.getChildAt(i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            String label = ((Button) entries.getChildAt(i)).getText().toString();
            try {
                Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                assertFalse(label, screen.isFinishing());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(label, e);
            }
        }

        // The grade entry opens the grade screen; back on the home tab it shows the grade chosen
        // there or on any list screen.
        MainActivity.getViewPager(main).setCurrentItem(0);
        Button grade = (Button) entries.getChildAt(0);
        grade.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NianjiGridActivity.class.getName(), intent.getComponent().getClassName());
        // Index 4 is stored directly instead of being picked in the grid. pause/resume makes the
        // home tab read it again, and 4 shows as 三年级上册.
        DataHelper.getInstance().setNianjiPartIndex(4);
        mainScreen.pause().resume();
        assertEquals("当前年级：三年级上册（点击切换）", grade.getText().toString());

        // Back asks once, and its OK closes the app.
        main.onBackPressed();
        // The exit confirmation's positive button must finish MainActivity once the looper runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void dailyMottoOkStartsTheAdSetupUnlessTheFlagsSayNot() {
        // Built directly, without the guide, so the daily motto dialog is the latest alert.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog motto = ShadowAlertDialog.getLatestAlertDialog();
        String text = shadowOf(motto).getMessage().toString();
        assertEquals(PageTracker.getDailyMotto(), text);
        // The motto must equal PageTracker.getDailyMotto and be one of the lines of the mottos.txt
        // asset.
        assertTrue(Arrays.asList(PageTracker.readAsset("mottos.txt").split("\n")).contains(text));
        assertFalse(main.adReady);
        // With no flags set, OK leads to adReady true, adPending false and the app-wide adsLoaded
        // true.
        motto.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.adReady);
        assertFalse(main.adPending);
        assertTrue(AppContext.instance.adsLoaded);

        // Second case: with adsLoaded cleared and splashAdShown marked, OK only sets adPending and
        // loads nothing.
        AppContext.instance.adsLoaded = false;
        DataHelper.getInstance().splashAdShown = true;
        MainActivity flagged = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(flagged.adPending);
        assertFalse(flagged.adReady);
        assertFalse(AppContext.instance.adsLoaded);
    }

    @Test
    public void contactUsCountsBenefitClicksAndBackCloses() {
        ContactUsActivity contact = open(launch(), R.id.tv_contact_us, ContactUsActivity.class);
        Button benefits = contact.findViewById(R.id.btn_quanyi);
        // Two clicks leave isAgreed false and the third turns it true, so three clicks are needed.
        benefits.performClick();
        benefits.performClick();
        assertFalse(ContactUsActivity.isAgreed(contact));
        benefits.performClick();
        assertTrue(ContactUsActivity.isAgreed(contact));
        contact.findViewById(R.id.btn_back).performClick();
        assertTrue(contact.isFinishing());
    }

    @Test
    public void agreementAndPolicyShowTheirContent() {
        MainActivity main = launch();
        Activity agree = open(main, R.id.tv_user_agree, com.syrerex.net.zsd.about.UseAgreesActivity.class);
        assertEquals("《小学知识点》用户协议", ((TextView) agree.findViewById(R.id.tv_agree_name)).getText().toString());
        CharSequence agreement = ((TextView) agree.findViewById(R.id.tv_content)).getText();
        assertTrue(agreement.length() > 0);
        // The shown text must equal AppConfig.textSettings.userAgreement exactly.
        assertEquals(AppConfig.textSettings.userAgreement.toString(), agreement.toString());

        // The app ships its policy PDF (AdDisplayHelper.shouldUseLocalPolicy), so PdfActivity shows it.
        PdfActivity pdf = open(main, R.id.tv_privacy, PdfActivity.class);
        assertEquals("小学知识点隐私政策", ((TextView) pdf.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, ((PDFView) pdf.findViewById(R.id.mSuperFileView)).getPageCount());
        pdf.findViewById(R.id.btn_back).performClick();
        assertTrue(pdf.isFinishing());
    }
}
