/*
 * Exercises the notes kept per document and the diary screens under Robolectric, driving real
 * activities by clicks and checking both their views and the shared DataHelper store. Notes are
 * opened by the "fileName" extra, and saved or deleted through confirm dialogs; the store is then
 * polled with waitFor because writes finish later on the main looper. The diary tests pass results
 * from RijiActivity back to RiJiListActivity by hand, so the list refreshes only when
 * receiveResult is called. Every test relies on clearStore having emptied both notes and diaries
 * first.
 */
package com.syrerex.net.zsd.riji;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.bean.BeiZhuBean;
import com.syrerex.net.zsd.office.WpsDocActivity;
import com.syrerex.net.zsd.riji.activity.BeiZhuListActivity;
import com.syrerex.net.zsd.riji.activity.NoteActivity;
import com.syrerex.net.zsd.riji.activity.RiJiListActivity;
import com.syrerex.net.zsd.riji.activity.RijiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import unnamed.DataHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11 note on a document, J12 all notes, J13 diary. */
@RunWith(RobolectricTestRunner.class)
public class NotesAndDiaryTest {

    @Before
    public void clearStore() {
        // DataHelper is a process-wide singleton: start every test with no notes and no diaries.
        DataHelper data = DataHelper.getInstance();
        List<BeiZhuBean> notes = data.getBeiZhuList();
        if (notes != null) {
            // Iterates over a copy, so the loop does not depend on whether removal changes the
            // list that getBeiZhuList returned; a null list means there is nothing to remove.
            for (BeiZhuBean bean : new ArrayList<>(notes)) DataHelper.removeBeiZhuStatic(data, bean, null);
        }
        // Saving an empty list is how the diaries are cleared; there is no per-item removal here.
        data.saveRijiList(new ArrayList<RiJiBean>());
    }

    @Test
    public void noteIsKeptPerDocumentAndDeleted() throws Exception {
        NoteActivity note = openNote("语文知识点.pdf");
        ((EditText) note.findViewById(R.id.et_content)).setText("第三页要复习");
        note.findViewById(R.id.img_save).performClick();
        // Saving asks for confirmation first; the activity only finishes after the positive button
        // is clicked.
        confirm();
        assertTrue(note.isFinishing());
        waitFor(() -> noteCount() == 1);

        assertEquals("第三页要复习", text(openNote("语文知识点.pdf"), R.id.et_content));
        // A different file name opens an empty editor, which shows that notes are keyed by the
        // document's file name.
        assertEquals("", text(openNote("数学知识点.pdf"), R.id.et_content));

        // A fresh activity is opened because the earlier instances are finishing or were only
        // read.
        note = openNote("语文知识点.pdf");
        note.findViewById(R.id.img_delete).performClick();
        confirm();
        waitFor(() -> noteCount() == 0);
        assertEquals("", text(openNote("语文知识点.pdf"), R.id.et_content));
    }

    @Test
    public void backKeepsTypedNote() throws Exception {
        NoteActivity note = openNote("英语.pdf");
        ((EditText) note.findViewById(R.id.et_content)).setText("单词表");
        note.findViewById(R.id.btn_back).performClick();
        assertTrue(note.isFinishing());
        // Leaving by the back button stores the typed text without any dialog, unlike the save
        // button above.
        waitFor(() -> noteCount() == 1);
        assertEquals("单词表", text(openNote("英语.pdf"), R.id.et_content));
    }

    @Test
    public void notesSavedTogetherAreAllKept() throws Exception {
        for (int i = 0; i < 20; i++) {
            // Twenty adds are issued back to back without waiting, each with a distinct file name
            // and timestamp, so the count of 20 shows that no write overwrote another.
            DataHelper.getInstance().addBeiZhu(new BeiZhuBean(i + ".pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "x", i), null);
        }
        waitFor(() -> noteCount() == 20);
    }

    @Test
    public void listOpensDocumentAndLongPressDeletesUntilEmpty() throws Exception {
        DataHelper data = DataHelper.getInstance();
        // Timestamps 1000 and 2000 make b.pdf the newer note, which is why it is expected in row
        // 0.
        DataHelper.addBeiZhuStatic(data, new BeiZhuBean("a.pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "x", 1000L), null);
        DataHelper.addBeiZhuStatic(data, new BeiZhuBean("b.pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "y", 2000L), null);

        BeiZhuListActivity list = Robolectric.buildActivity(BeiZhuListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        assertEquals(View.GONE, list.findViewById(R.id.rl_empty).getVisibility());
        assertEquals("b.pdf", rowText(rv, 0)); // newest first
        assertEquals("a.pdf", rowText(rv, 1));

        // A real held touch is used rather than performLongClick, so that the assertion below can
        // check that the lifted finger did not also count as a tap.
        press(row(rv, 0));
        confirm();
        assertFalse(list.isFinishing()); // the held press is not also a tap
        // Both the store and the adapter are awaited, since the list refreshes after the store
        // changes.
        waitFor(() -> noteCount() == 1 && rv.getAdapter().getItemCount() == 1);
        assertEquals("a.pdf", rowText(rv, 0));
        // A tap on the refreshed list opens that row's document.
        rv.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(WpsDocActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("a.pdf", open.getStringExtra("fileName"));

        // A new list screen is built with only a.pdf left; deleting it should switch the screen to
        // its empty view.
        list = Robolectric.buildActivity(BeiZhuListActivity.class).setup().get();
        RecyclerView rv2 = list.findViewById(R.id.recyclerview);
        View empty2 = list.findViewById(R.id.rl_empty);
        row(rv2, 0).performLongClick();
        confirm();
        waitFor(() -> empty2.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv2.getVisibility());
        assertEquals(0, noteCount());
    }

    @Test
    public void diaryIsSavedOpenedAndDeleted() throws Exception {
        // The controller is kept so that the same list screen can be shown again after each result
        // arrives.
        ActivityController<RiJiListActivity> screen = Robolectric.buildActivity(RiJiListActivity.class).setup();
        RiJiListActivity list = screen.get();
        // With no diaries stored, the list shows its initial empty view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_init).getVisibility());
        list.findViewById(R.id.ll_add_riji).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        RijiActivity riji = Robolectric.buildActivity(RijiActivity.class, add).setup().get();

        // No content: refused with a toast, the screen stays.
        riji.findViewById(R.id.img_save).performClick();
        confirm();
        assertEquals("还没有写日记内容哦！", ShadowToast.getTextOfLatestToast());
        assertFalse(riji.isFinishing());

        // No title: saved as 未命名.
        ((EditText) riji.findViewById(R.id.et_content)).setText("今天学会了分数");
        riji.findViewById(R.id.img_save).performClick();
        confirm();
        assertTrue(riji.isFinishing());

        // The list gets result 3000 and recreates itself with the new diary.
        shadowOf(list).receiveResult(add, shadowOf(riji).getResultCode(), null);
        // The activity is read again from the controller, so the checks see whatever instance it
        // now holds after handling the result.
        list = screen.visible().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        assertEquals("未命名", rowText(rv, 0));
        rv.getChildAt(0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        riji = Robolectric.buildActivity(RijiActivity.class, opened).setup().get();
        assertEquals("今天学会了分数", text(riji, R.id.et_content));

        riji.findViewById(R.id.img_delete).performClick();
        confirm();
        // Deleting also ends the diary screen with a result code, which is passed to the list the
        // same way as a save.
        shadowOf(list).receiveResult(opened, shadowOf(riji).getResultCode(), null);
        list = screen.visible().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_init).getVisibility());

        // Add opens a blank diary, even beside one titled 新日记.
        DataHelper.getInstance().addRiji(new RiJiBean("新日记", "昨天的日记", 1000L));
        list = Robolectric.buildActivity(RiJiListActivity.class).setup().get();
        list.findViewById(R.id.ll_add_riji).performClick();
        riji = Robolectric.buildActivity(RijiActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("", text(riji, R.id.et_content));
    }

    @Test
    public void diaryBackAsksBeforeLeaving() {
        // Built with no intent, so this is a new, empty diary.
        RijiActivity riji = Robolectric.buildActivity(RijiActivity.class).setup().get();
        riji.findViewById(R.id.btn_back).performClick();
        // Back only raises a dialog; the screen finishes once it is confirmed.
        assertFalse(riji.isFinishing());
        confirm();
        assertTrue(riji.isFinishing());
    }

    private static NoteActivity openNote(String fileName) {
        Intent intent = new Intent().putExtra("fileName", fileName);
        return Robolectric.buildActivity(NoteActivity.class, intent).setup().get();
    }

    private static int noteCount() {
        List<BeiZhuBean> notes = DataHelper.getInstance().getBeiZhuList();
        return notes == null ? 0 : notes.size();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measuring and laying out at 480 by 800 makes the RecyclerView create its row views; without
     * a layout pass getChildAt returns null.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.getChildAt(position);
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void press(View view) {
        // The same down time is reused for the up event, so the view treats both events as one
        // gesture.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the main looper by the long-press timeout plus 100 ms lets the view's pending
        // long-press check run while the finger is still down.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
    }

    private static String rowText(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_name)).getText().toString();
    }

    /** Clicks the confirm button of the dialog on screen. */
    private static void confirm() {
        // Clicking only queues follow-up work; the looper is idled so that the dialog's action has
        // run before the caller checks anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Notes are written on a worker thread that posts back to the main thread. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls at most 250 times with 20 ms sleeps, about 5 seconds in all, idling the main
        // looper each time so that posted results are delivered; the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }
}
