/*
 * Robolectric tests of the document screens against a real local HTTP server. Before each test
 * DocServer starts on a free port over docserver/files and AppConfig.storage.docServerUrl is
 * pointed at it; it is stopped after. The tests cover the list screens, the grade picker,
 * WpsDocActivity downloads by reward video or by share, the daily cap and server failures. They
 * read results from started intents, dialogs, toasts and files in AppConfig.storage.docDir.
 * waitFor polls because downloads finish on other threads.
 */
package com.syrerex.net.zsd.office;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.pdfview.PDFView;
import com.sun.net.httpserver.HttpServer;
import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.lists.activity.AoShuJiangYiTitlesActivity;
import com.syrerex.net.zsd.lists.activity.AoShuYiangYiInNianJiListActivity;
import com.syrerex.net.zsd.lists.activity.NianJiZSDListActivity;
import com.syrerex.net.zsd.lists.activity.ZSDDetailListActivity;
import com.syrerex.net.zsd.nianji.NianjiGridActivity;
import com.syrerex.net.zsd.xuexi.ZhuantiListActivity;
import com.syrerex.net.zsd.zuoti.ExamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import docserver.DocServer;
import unnamed.AppConfig;
import unnamed.DataHelper;
import unnamed.RewardedAdLoadCallback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2 grade, J3 knowledge points, J5 topic details, J7 handouts, J9 document, J10 HD download, J15 special topics. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    private static final File FILES = new File("docserver/files");
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the server
        // address, so repeated runs do not collide.
        server = DocServer.start(0, FILES);
        AppConfig.storage.docServerUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, so the port is free before the next test.
        server.stop(0);
    }

    @Test
    public void gradeChoiceReloadsListAndOpensDocumentWithTitle() {
        // With these extras the list starts on the first grade, 一年级上册, and shows math entries.
        Intent start = new Intent().putExtra("title", "数学").putExtra("subjectIndex", 1);
        ActivityController<NianJiZSDListActivity> list = Robolectric.buildActivity(NianJiZSDListActivity.class, start).setup();
        assertEquals("一年级上册", text(list.get(), R.id.tv_grade_info));
        assertEquals("一年级上册数学公式概念汇总", rowText(list.get(), 0));

        list.get().findViewById(R.id.tv_grade_info).performClick();
        Intent pick = shadowOf(list.get()).getNextStartedActivity();
        NianjiGridActivity grid = Robolectric.buildActivity(NianjiGridActivity.class, pick).setup().get();
        assertEquals(12, recycler(grid).getAdapter().getItemCount());
        // Of the 12 grades, row 5 is 三年级下册, as the list shows once the result comes back.
        clickRow(grid, 5);
        assertEquals("已选", ((TextView) row(grid, 5).findViewById(R.id.tv_state)).getText().toString());
        grid.findViewById(R.id.tv_selected).performClick();
        assertTrue(grid.isFinishing());
        assertEquals(2201, shadowOf(grid).getResultCode());

        // No result passes between activities built separately, so the test delivers the grid's
        // 2201 to the list by hand.
        shadowOf(list.get()).receiveResult(pick, 2201, null);
        // The list reads the grade again and reloads its rows on resume.
        list.pause().resume();
        assertEquals("三年级下册", text(list.get(), R.id.tv_grade_info));
        assertEquals("三年级下册数学公式概念汇总", rowText(list.get(), 0));

        clickRow(list.get(), 1);
        WpsDocActivity doc = open(list.get(), WpsDocActivity.class);
        assertEquals("三年级下册数学重点难点", text(doc, R.id.tv_title));
        // Two pages and a hidden empty view show the PDF opened; the label still offers the HD
        // download.
        assertEquals(2, ((PDFView) doc.findViewById(R.id.mSuperFileView)).getPageCount());
        assertEquals(View.GONE, doc.findViewById(R.id.rl_empty).getVisibility());
        assertEquals("下载\n高清文档", text(doc, R.id.tv_download));
    }

    @Test
    public void downloadAfterRewardVideoLandsFileAndOpensIt() throws Exception {
        WpsDocActivity doc = openDoc("四则运算要点");
        // With a reward video available the click ends in a download; waitFor waits for both the
        // file and a label starting with 打开.
        doc.findViewById(R.id.tv_download).performClick();
        File file = new File(AppConfig.storage.docDir + "四则运算要点.pdf");
        waitFor(() -> file.exists() && text(doc, R.id.tv_download).startsWith("打开"));
        // Comparing bytes with the served file shows the stored copy is complete.
        assertArrayEquals(Files.readAllBytes(new File(FILES, "四则运算要点.pdf").toPath()), Files.readAllBytes(file.toPath()));
        assertEquals(1, DataHelper.getInstance().getDlFilesNum());

        // A second click opens the local file, 3 pages, and does not add to the download count.
        doc.findViewById(R.id.tv_download).performClick();
        assertEquals(3, ((PDFView) doc.findViewById(R.id.mSuperFileView)).getPageCount());
        assertEquals(1, DataHelper.getInstance().getDlFilesNum());
    }

    @Test
    public void withoutARewardVideoTheDownloadFollowsAShare() throws Exception {
        ActivityController<WpsDocActivity> c = Robolectric.buildActivity(WpsDocActivity.class, new Intent().putExtra("fileName", "四则运算要点")).setup();
        WpsDocActivity doc = c.get();
        // Reporting a failed reward video load directly puts the screen on the share path.
        new RewardedAdLoadCallback(doc).onRewardVideoLoadFail(null);
        idle();
        doc.findViewById(R.id.tv_download).performClick();
        assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("分享给好友后即可下载高清文档"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Intent.ACTION_SEND, shadowOf(doc).getNextStartedActivity().getAction());
        // Moving shareStartTime back by more than minShareDuration makes the return from sharing
        // count as long enough; that check runs on resume.
        doc.shareStartTime -= AppConfig.adSettings.minShareDuration + 1000;
        c.pause().resume();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(doc, R.id.tv_download).startsWith("打开"));
        assertTrue(new File(AppConfig.storage.docDir + "四则运算要点.pdf").exists());
        c.pause().stop().destroy();
    }

    @Test
    public void sixteenthDownloadOfTheDayIsRefused() {
        // With fifteen downloads already counted, the next is the sixteenth and is refused before
        // any fetch.
        for (int i = 0; i < 15; i++) DataHelper.getInstance().incrementDlFilesNum();
        WpsDocActivity doc = openDoc("拼音知识要点");
        doc.findViewById(R.id.tv_download).performClick();
        idle();
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("今日文件下载数量已达上限"));
        // waitingDownload stays false and no file appears, so nothing was queued.
        assertFalse(doc.waitingDownload);
        assertFalse(new File(AppConfig.storage.docDir + "拼音知识要点.pdf").exists());
    }

    @Test
    public void failedFetchSaysServerIsDown() throws Exception {
        // the server lacks the file
        File empty = Files.createTempDirectory("docs").toFile();
        // Restarting over an empty temporary directory keeps the server up but without the file.
        server.stop(0);
        server = DocServer.start(0, empty);
        AppConfig.storage.docServerUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        expectServerDown(openDoc("汉字笔画笔顺"));
        // the server is down
        server.stop(0);
        // Clearing toasts keeps the first case's message from satisfying the second wait.
        ShadowToast.reset();
        expectServerDown(openDoc("汉字笔画笔顺"));
    }

    @Test
    public void handoutSeriesOpensGradeListAndItemOpensDocument() throws Exception {
        AoShuJiangYiTitlesActivity titles = Robolectric.buildActivity(AoShuJiangYiTitlesActivity.class).setup().get();
        clickRow(titles, 1);
        AoShuYiangYiInNianJiListActivity grade = open(titles, AoShuYiangYiInNianJiListActivity.class);
        assertEquals("二年级奥数讲义", text(grade, R.id.tv_title));
        assertEquals("二年级奥数讲义第一讲", rowText(grade, 0));

        clickRow(grade, 0);
        // The row fetches the file before starting the document, so the test waits for that start;
        // peek leaves the intent for open to take.
        waitFor(() -> shadowOf(grade).peekNextStartedActivity() != null);
        WpsDocActivity doc = open(grade, WpsDocActivity.class);
        assertEquals("二年级奥数讲义第一讲", text(doc, R.id.tv_title));
        assertEquals("已下载", ((TextView) row(grade, 0).findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void specialTopicIsFetchedAndItsRowRefreshedAfterTheDialog() throws Exception {
        Intent start = new Intent().putExtra("title", "数学专题").putExtra("type", 1);
        ZhuantiListActivity list = Robolectric.buildActivity(ZhuantiListActivity.class, start).setup().get();
        // An empty state text means the topic file is not on disk yet.
        assertEquals("", ((TextView) row(list, 1).findViewById(R.id.tv_state)).getText().toString());
        clickRow(list, 1);
        // The download result arrives as a dialog after background work, so the test polls for it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(message(dialog).startsWith("下载成功"));
        assertTrue(new File(AppConfig.storage.docDir + "数学思维专题.pdf").exists());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("已下载", ((TextView) row(list, 1).findViewById(R.id.tv_state)).getText().toString());
        // pendingIndex goes back to -1 once the row has been refreshed.
        assertEquals(-1, list.pendingIndex);

        clickRow(list, 1);
        assertEquals("数学思维专题", shadowOf(list).getNextStartedActivity().getStringExtra("fileName"));
    }

    @Test
    public void topicTabsSwapListsAndTheirLook() {
        Intent start = new Intent().putExtra("title", "拼音").putExtra("type", 0);
        ZSDDetailListActivity topic = Robolectric.buildActivity(ZSDDetailListActivity.class, start).setup().get();
        assertEquals("拼音知识要点", rowText(topic, 0));
        clickRow(topic, 0);
        assertEquals("拼音知识要点", shadowOf(topic).getNextStartedActivity().getStringExtra("fileName"));

        Button left = topic.findViewById(R.id.leftBtn), right = topic.findViewById(R.id.rightBtn);
        // The right tab swaps in exam rows, which start ExamActivity with the row text as title;
        // the active button's text turns white.
        right.performClick();
        assertEquals(0xFFFFFFFF, right.getCurrentTextColor());
        assertEquals(0xFFE5484D, left.getCurrentTextColor());
        clickRow(topic, 0);
        Intent exam = shadowOf(topic).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(rowText(topic, 0), exam.getStringExtra("title"));

        left.performClick();
        assertEquals(0xFFFFFFFF, left.getCurrentTextColor());
        assertEquals("拼音知识要点", rowText(topic, 0));
    }

    /**
     * Besides the toast, the label, the file and the daily count must all be unchanged.
     */
    private void expectServerDown(WpsDocActivity doc) throws Exception {
        doc.findViewById(R.id.tv_download).performClick();
        waitFor(() -> "服务器开小差了，请稍后重试～".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下载\n高清文档", text(doc, R.id.tv_download));
        assertFalse(new File(AppConfig.storage.docDir + "汉字笔画笔顺.pdf").exists());
        assertEquals(0, DataHelper.getInstance().getDlFilesNum());
    }

    private static WpsDocActivity openDoc(String name) {
        return Robolectric.buildActivity(WpsDocActivity.class, new Intent().putExtra("fileName", name)).setup().get();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static RecyclerView recycler(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // Exact 1080 by 4000 specs give the list a real size, so rows bind; this runs again on
        // every lookup.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static View row(Activity a, int position) {
        return recycler(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(Activity a, int position) {
        row(a, position).performClick();
    }

    private static String rowText(Activity a, int position) {
        return ((TextView) row(a, position).findViewById(R.id.tv_name)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String message(android.app.Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 250 polls of 20 ms, about five seconds, each draining the main looper; the final
        // assertion fails if the condition never became true.
        for (int i = 0; i < 250 && !done.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }
}
