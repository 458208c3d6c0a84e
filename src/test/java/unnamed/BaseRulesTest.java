package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.BeiZhuBean;
import com.syrerex.net.zsd.riji.RiJiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the base layer the screens rest on: DataHelper's stored lists and counters, the
 * ad-free window, and ConfirmDialog's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    /** Records which callbacks ran. */
    static class Calls implements NoteSaveCallback, ConfirmDialog.ActionListener, ConfirmDialog.ConfirmListener {
        final List<String> calls = new ArrayList<>();
        public void onSuccess() { calls.add("success"); }
        public void onFailure(String msg) { calls.add("failure"); }
        public void onConfirm() { calls.add("confirm"); }
        public void onCancel() { calls.add("cancel"); }
    }

    @Test
    public void beiZhuAddReplacesByFileNameRemoveDeletesAndListIsNewestFirst() {
        DataHelper dh = DataHelper.getInstance();
        Calls cb = new Calls();
        // Nothing stored yet: a delete fails, an add starts the list
        DataHelper.removeBeiZhuStatic(dh, new BeiZhuBean("a.pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "x", 1), cb);
        assertNull(dh.getBeiZhuList());
        DataHelper.addBeiZhuStatic(dh, new BeiZhuBean("a.pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "one", 100), cb);
        DataHelper.addBeiZhuStatic(dh, new BeiZhuBean("b.pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "two", 200), cb);
        DataHelper.addBeiZhuStatic(dh, new BeiZhuBean("a.pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "new", 300), cb);

        List<BeiZhuBean> list = dh.getBeiZhuList();
        assertEquals(2, list.size());
        assertEquals("a.pdf", list.get(0).getFileName());
        assertEquals("new", list.get(0).getContent());
        assertEquals("b.pdf", list.get(1).getFileName());

        DataHelper.removeBeiZhuStatic(dh, new BeiZhuBean("a.pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "", 0), cb);
        list = dh.getBeiZhuList();
        assertEquals(1, list.size());
        assertEquals("b.pdf", list.get(0).getFileName());
        assertEquals("[failure, success, success, success, success]", cb.calls.toString());
    }

    @Test
    public void rijiAddReplacesRemoveDeletesAndListIsNewestFirst() {
        DataHelper dh = DataHelper.getInstance();
        dh.addRiji(new RiJiBean("d1", "first", 1000));
        dh.addRiji(new RiJiBean("d2", "second", 3000));
        dh.addRiji(new RiJiBean("d1", "edited", 5000));

        // A fresh store on the same prefs reads the beans back from their JSON
        List<RiJiBean> list = new DataHelper().getRijiList();
        assertEquals(2, list.size());
        assertEquals("d1", list.get(0).getFileName());
        assertEquals("edited", list.get(0).getContent());
        assertEquals(5000, list.get(0).getTimeStamp());
        assertEquals("d2", list.get(1).getFileName());

        dh.removeRiji(new RiJiBean("d1", "", 0));
        assertEquals(1, dh.getRijiList().size());
        assertEquals("d2", dh.getRijiList().get(0).getFileName());
    }

    @Test
    public void downloadsAreCountedPerDay() {
        DataHelper dh = DataHelper.getInstance();
        assertEquals(0, dh.getDlFilesNum());
        dh.incrementDlFilesNum();
        dh.incrementDlFilesNum();
        assertEquals(2, dh.getDlFilesNum());
        assertEquals(2, dh.prefs.get("DLFilesNum" + SnackbarHelper.today(), 0));
    }

    @Test
    public void grantsMakeVipForTheirTimeAndAddUp() {
        DataHelper dh = DataHelper.getInstance();
        assertFalse(dh.isVip());
        long before = System.currentTimeMillis();
        AdStatsHelper.grantReward("Share");
        assertTrue(dh.isVip());
        long end = dh.getVipTimeStamp();
        assertTrue(end >= before + 24 * AdStatsHelper.HOUR && end <= System.currentTimeMillis() + 24 * AdStatsHelper.HOUR);
        // A second grant while one lasts adds its time to the end
        AdStatsHelper.grantReward("MarketScore");
        assertEquals(end + 48 * AdStatsHelper.HOUR, dh.getVipTimeStamp());
        // Once the end has passed the user sees ads again
        dh.setVipTimeStamp(System.currentTimeMillis() - 1);
        assertFalse(dh.isVip());
    }

    @Test
    public void fourthWatchedRewardVideoGrantsThePrivilege() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.dialogShown = true;
        RewardAdListener listener = new RewardAdListener(activity);
        for (int i = 1; i <= 3; i++) {
            listener.onVideoComplete();
            listener.onRewardedAdClosed();
            assertEquals(i, DataHelper.getInstance().getRewardNumForVip());
        }
        assertFalse(DataHelper.getInstance().isVip());
        listener.onVideoComplete();
        listener.onRewardedAdClosed();
        assertTrue(DataHelper.getInstance().isVip());
        assertEquals(0, DataHelper.getInstance().getRewardNumForVip());
    }

    @Test
    public void shareCountsOnlyAfterTheMinimumTimeAway() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        BaseActivity activity = controller.get();
        activity.waitingShareReturn = true;
        activity.shareStartTime = System.currentTimeMillis() - AppConfig.adSettings.minShareDuration - 1000;
        controller.pause().resume();
        DataHelper dh = DataHelper.getInstance();
        assertEquals(1, dh.getShareDoneTimes());
        assertEquals(1, dh.getSharedDayTimes());
        assertTrue(dh.isVip());
        assertFalse(activity.isFinishing());

        dh.setVipTimeStamp(0);
        activity.waitingShareReturn = true;
        activity.shareStartTime = System.currentTimeMillis();
        controller.pause().resume();
        assertEquals(1, dh.getShareDoneTimes());
        assertFalse(dh.isVip());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogButtonsReachTheListener() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Calls calls = new Calls();
        ConfirmDialog.show(activity, "删除吗？", (ConfirmDialog.ActionListener) calls);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ConfirmDialog.showConfirm(activity, "温馨提示", "免除广告吗？", "好的", "不了", calls);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        ConfirmDialog.showNotice(activity, "知道了吗", calls);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[confirm, cancel, confirm]", calls.calls.toString());
        assertEquals("知道了吗", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
