/*
 * Checks the privilege screen (SaleActivity) and the ads and prompts around opening and leaving a
 * document in WpsDocActivity. Rewards are judged by how long the user stays away: the tests leave
 * with a started intent, optionally sleep, then return with pause().resume(), and they tune the
 * thresholds in AppConfig.adSettings. The results are read from the DataHelper singleton (VIP
 * state, share and reward counts, rating flag, ad timestamps) and from the latest toast or alert
 * dialog. openDoc idles the main looper so that the interstitial and dialog work posted while the
 * document opens has run before any assertions.
 */
package com.syrerex.net.zsd.sales;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.office.WpsDocActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdStatsHelper;
import unnamed.AppConfig;
import unnamed.DataHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17 my privileges and J18 the ads around reading, through the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeAndAdsTest {
    /**
     * The file name passed as the "fileName" extra every time a document is opened here.
     */
    private static final String DOC = "一年级上册数学公式概念汇总";

    @Test
    public void privilegeScreenShowsItsRowsAndShareOrRatingIsJudgedByTimeAway() throws Exception {
        ActivityController<SaleActivity> c = Robolectric.buildActivity(SaleActivity.class).setup();
        SaleActivity sale = c.get();
        assertEquals("我的特权", text(sale, R.id.tv_title));
        assertEquals(AdStatsHelper.getHaopingContent(), text(sale, R.id.tv_haoping_content));
        assertEquals(AdStatsHelper.getLookRewardTip(), text(sale, R.id.tv_look_content));
        assertEquals("分享给好友，获得24小时免广告特权", text(sale, R.id.tv_share_content));
        // With no privilege granted yet, the duration row shows the no-privilege text.
        assertEquals("暂无免广告特权", text(sale, R.id.tv_tequan_duration));

        // Back straight from the share sheet: refused, and the screen closes.
        sale.findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(sale).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Returning at once from the share sheet is treated as too short a stay, so the share is
        // refused and the screen closes.
        c.pause().resume();
        assertEquals("分享失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(sale.isFinishing());
        assertFalse(DataHelper.getInstance().isVip());

        // Back after more than minShareDuration: the privilege is granted and shown.
        AppConfig.adSettings.minShareDuration = 20;
        // A new screen is built because the previous one is already finishing.
        c = Robolectric.buildActivity(SaleActivity.class).setup();
        sale = c.get();
        sale.findViewById(R.id.ll_share).performClick();
        Thread.sleep(60);
        c.pause().resume();
        assertFalse(sale.isFinishing());
        assertTrue(DataHelper.getInstance().isVip());
        // One successful share is recorded in the share count.
        assertEquals(1, DataHelper.getInstance().getShareDoneTimes());
        assertEquals(AdStatsHelper.getShareRewardText(), message(ShadowAlertDialog.getLatestAlertDialog()));
        assertTrue(text(sale, R.id.tv_tequan_duration).startsWith("免广告特权有效期至"));

        // Rating in the market is judged the same way (a quick return: see leavingADocument...).
        AppConfig.adSettings.minScoreDuration = 20;
        sale.findViewById(R.id.ll_haoping).performClick();
        // The rating button starts a market intent; the same away-time test then decides whether
        // the rating is credited.
        assertTrue(shadowOf(sale).getNextStartedActivity().getDataString().startsWith("market://"));
        Thread.sleep(60);
        c.pause().resume();
        assertTrue(DataHelper.getInstance().isMarketScored());
        assertEquals(AdStatsHelper.getMarketScoreRewardText(), message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void fourthWatchedRewardVideoGrantsThePrivilegeAndResetsTheCount() {
        ActivityController<SaleActivity> c = Robolectric.buildActivity(SaleActivity.class).setup();
        SaleActivity sale = c.get();
        // Each of the first three watched videos raises the stored reward count by one without
        // granting VIP.
        for (int i = 1; i <= 3; i++) {
            sale.findViewById(R.id.ll_look_reward).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, DataHelper.getInstance().getRewardNumForVip());
        }
        assertFalse(DataHelper.getInstance().isVip());
        // Pausing and resuming refreshes the progress text from the stored count.
        c.pause().resume();
        assertEquals("已看3个视频，还差1个获得24小时免广告特权", text(sale, R.id.tv_look_content));

        // The fourth video grants the privilege and sets the count back to 0, so the tip returns
        // to its initial text.
        sale.findViewById(R.id.ll_look_reward).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(DataHelper.getInstance().isVip());
        assertEquals(0, DataHelper.getInstance().getRewardNumForVip());
        c.pause().resume();
        assertEquals(AdStatsHelper.getLookRewardTip(), text(sale, R.id.tv_look_content));
    }

    @Test
    public void interstitialOnOpeningADocumentKeepsItsIntervalAndSparesAVip() {
        // The first document shows the interstitial; once it closes the remove-ads offer follows.
        ActivityController<WpsDocActivity> first = openDoc();
        // A non-null interstitial helper means an interstitial was requested for this document.
        assertNotNull(BaseActivity.getInterstitialHelper(first.get()));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(message(offer).startsWith("需要免除页面中的广告吗？"));
        // Declining the remove-ads offer closes it so the document can be torn down cleanly.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        first.pause().stop().destroy();

        // Inside the interval no interstitial is requested.
        ShadowAlertDialog.reset();
        ActivityController<WpsDocActivity> second = openDoc();
        assertNull(BaseActivity.getInterstitialHelper(second.get()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        second.pause().stop().destroy();

        // Once the interval has passed it is again, but never for a VIP.
        DataHelper.getInstance().lastInterstitialTime -= AppConfig.adSettings.interstitialInterval;
        // A share reward makes the user a VIP, which must suppress the interstitial even though
        // the interval has passed.
        AdStatsHelper.grantReward("Share");
        ActivityController<WpsDocActivity> vip = openDoc();
        assertNull(BaseActivity.getInterstitialHelper(vip.get()));
        vip.pause().stop().destroy();
        // Clearing the VIP timestamp ends the privilege, so the next opening requests an
        // interstitial again.
        DataHelper.getInstance().setVipTimeStamp(0);
        ActivityController<WpsDocActivity> later = openDoc();
        assertNotNull(BaseActivity.getInterstitialHelper(later.get()));
    }

    @Test
    public void leavingADocumentAsksForARatingOnce() {
        ActivityController<WpsDocActivity> c = openDoc();
        WpsDocActivity doc = c.get();
        // The user has been in the app for six minutes.
        DataHelper.getInstance().lastAdTime -= 6 * 60 * 1000;
        // Earlier dialogs are cleared so that the dialog read below is the one raised by back.
        ShadowAlertDialog.reset();

        doc.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        assertFalse(doc.isFinishing());
        // 好的 opens the market; coming straight back does not count as a rating.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent market = shadowOf(doc).getNextStartedActivity();
        assertTrue(market.getDataString().startsWith("market://details?id="));
        // An immediate return from the market is judged too short, so a failure toast is shown,
        // the document closes and no VIP is granted.
        c.pause().resume();
        assertEquals("评分失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(doc.isFinishing());
        assertFalse(DataHelper.getInstance().isVip());
        c.pause().stop().destroy();

        // On a second document back raises no dialog and simply finishes, because the rating was
        // already asked once.
        ShadowAlertDialog.reset();
        WpsDocActivity again = openDoc().get();
        again.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void leavingADocumentOnceRatedOffersRewardVideosThatCount() {
        // With the rating already given, leaving a document offers reward videos instead of a
        // rating.
        DataHelper.getInstance().setMarketScored(true);
        ActivityController<WpsDocActivity> c = openDoc();
        WpsDocActivity doc = c.get();
        // Four minutes in the app is set here, against six in the rating test.
        DataHelper.getInstance().lastAdTime -= 4 * 60 * 1000;
        ShadowAlertDialog.reset();

        doc.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(AdStatsHelper.getLookRewardPromptText(), message(ask));
        // Accepting the offer counts as one watched reward video.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, DataHelper.getInstance().getRewardNumForVip());
        // Asked once: the next back just leaves.
        doc.onBackPressed();
        assertTrue(doc.isFinishing());
        c.pause().stop().destroy();
    }

    private static ActivityController<WpsDocActivity> openDoc() {
        Intent intent = new Intent().putExtra("fileName", DOC);
        ActivityController<WpsDocActivity> c = Robolectric.buildActivity(WpsDocActivity.class, intent).setup();
        // Idles the main looper so the work posted while the document opened, such as the
        // interstitial request and the offer dialog, has run before the caller checks it.
        ShadowLooper.idleMainLooper();
        return c;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }
}
