/*
 * Robolectric tests that open ExamActivity, either directly or through the list screens that start
 * it, then drive it by clicks and check texts, checked states, dialogs and started intents. Each
 * click is followed by idling the main looper, so that whatever the screen posts has run before
 * the next assertion. Dialogs are read and confirmed through ShadowAlertDialog. A list screen is
 * checked by catching the Intent it starts and building ExamActivity from that same Intent, so the
 * extras it passes are the ones the exam screen reads. The answer sequences below are written for
 * the question order of the table in MATH.
 */
package com.syrerex.net.zsd.zuoti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.lists.activity.AoShuListActivity;
import com.syrerex.net.zsd.lists.activity.NianJiDanYuanListActivity;
import com.syrerex.net.zsd.nianji.NianjiGridActivity;
import com.syrerex.net.zsd.riji.activity.NoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import unnamed.DataHelper;

/**
 * J4 单元测试、J6 奥数练习、J8 做题。表 shuxue_nianji1a_1 的题：
 * 1 选择(带图，答 A) 2 选择(答 B) 3 填空(8#6) 4 判断(对) 5 背诵。
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * The question table that every exam test opens. The empty-table test appends a where clause
     * to it.
     */
    private static final String MATH = "shuxue_nianji1a_1";

    /**
     * setup() runs create, start and resume and makes the screen visible, so views can be clicked
     * on return. The title 测试卷 is also what the draft test expects as NoteActivity's fileName.
     */
    private ExamActivity exam(String table) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("title", "测试卷").putExtra("tableName", table);
        return Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
    }

    /**
     * performClick runs the listener at once. The idle then runs the tasks that are due on the
     * main looper, so the assertions that follow see anything the listener posted.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works for any TextView subclass, so the tests also read EditText contents and RadioButton
     * labels through it.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only sets the text of the two blanks and clicks nothing. The all-right test pages away and
     * back to check that the screen keeps these values.
     */
    private static void fill(Activity a, String first, String second) {
        ((EditText) a.findViewById(R.id.et_1)).setText(first);
        ((EditText) a.findViewById(R.id.et_2)).setText(second);
    }

    /**
     * ShadowAlertDialog hands back the dialog shown last, so call this only right after the step
     * that shows the expected dialog. The message is read before the positive button is pressed.
     * The looper is idled afterwards so that what the button starts, such as finishing or
     * switching to review, has happened when the caller checks.
     */
    private static String confirmLatestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String msg = shadowOf(dialog).getMessage().toString();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return msg;
    }

    /**
     * Under Robolectric the RecyclerView has no real size, so it would bind no rows and
     * findViewHolderForAdapterPosition would return null. Measuring and laying it out at 1080 by
     * 1920 binds the rows that fit, so the position must be one of those rows.
     */
    private static void clickRow(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * The grid screen is never run. The test sets the part index in the DataHelper singleton and
     * hands the list a result as the grid would. It then checks that row 1 opens the matching unit
     * table and that the exam shows the passed title and that table's first question.
     */
    @Test
    public void unitListOpensExamOnTheUnitTableOfTheChosenGrade() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NianJiDanYuanListActivity.class)
                .putExtra("title", "数学单元测试").putExtra("subjectIndex", 1);
        NianJiDanYuanListActivity list = Robolectric.buildActivity(NianJiDanYuanListActivity.class, intent).setup().get();
        assertEquals("一年级上册", text(list, R.id.tv_grade_info));

        // Tapping the grade label must start the grade grid; only the class of the started Intent
        // is checked.
        click(list, R.id.tv_grade_info);
        assertEquals(NianjiGridActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        DataHelper.getInstance().setNianjiPartIndex(3);
        // 2201 is passed as the result code, and Robolectric matches the request by this Intent's
        // component. The result carries no data, so the grade the list then uses comes from the
        // part index set just before.
        shadowOf(list).receiveResult(new Intent(list, NianjiGridActivity.class), 2201, null);

        clickRow(list, 1);
        Intent started = shadowOf(list).getNextStartedActivity();
        // With part index 3 and row 1 the list asks for shuxue_nianji2b_2, not a table of the
        // default grade shown earlier. This shows the grid result was taken.
        assertEquals("shuxue_nianji2b_2", started.getStringExtra("tableName"));
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, started).setup().get();
        assertEquals(started.getStringExtra("title"), text(exam, R.id.tv_title));
        assertEquals("看图：图中的正方形是什么颜色？", text(exam, R.id.question));
    }

    /**
     * AoShuListActivity needs only a title. Row 1 must start aoshu_2 with its own title, and the
     * exam built from that Intent must show that table's first question.
     */
    @Test
    public void olympiadListOpensExamOnTheSetTable() {
        AoShuListActivity list = Robolectric.buildActivity(AoShuListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AoShuListActivity.class).putExtra("title", "奥数")).setup().get();
        clickRow(list, 1);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("aoshu_2", started.getStringExtra("tableName"));
        assertEquals("二年级奥数练习", started.getStringExtra("title"));
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, started).setup().get();
        assertEquals("小明前面有 3 人，后面有 4 人，这一队共有几人？", text(exam, R.id.question));
    }

    /**
     * Answers every question right while paging both ways. Chosen options and filled blanks must
     * survive leaving a question and coming back to it.
     */
    @Test
    public void allRightAnswersGetTheCongratulation() {
        ExamActivity a = exam(MATH);
        click(a, R.id.answerA);
        click(a, R.id.btn_next);
        click(a, R.id.answerB);
        click(a, R.id.btn_previous);
        assertTrue(((RadioButton) a.findViewById(R.id.answerA)).isChecked());
        click(a, R.id.btn_next);
        assertTrue(((RadioButton) a.findViewById(R.id.answerB)).isChecked());
        click(a, R.id.btn_next);
        fill(a, "8", "6");
        click(a, R.id.btn_previous);   // 翻走再翻回来，填过的空还在
        click(a, R.id.btn_next);
        assertEquals("8", text(a, R.id.et_1));
        assertEquals("6", text(a, R.id.et_2));
        click(a, R.id.btn_next);
        // On the true/false question the second option is labelled 对, so clicking it gives the
        // right answer.
        assertEquals("对", text(a, R.id.answerB));
        click(a, R.id.answerB);
        click(a, R.id.btn_next);
        // The fifth question takes no answer and shows tv_nozuoda instead. Pressing next on it
        // ends the round. The congratulation still comes with it unanswered, so it is counted as
        // right.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_nozuoda).getVisibility());
        click(a, R.id.btn_next);
        assertEquals("恭喜你全部回答正确！", confirmLatestDialog());
        // Confirming the congratulation finishes the exam.
        assertTrue(a.isFinishing());
    }

    /**
     * Question 1 right and questions 2 to 4 wrong make 1 right and 3 wrong, yet 2 right is
     * expected, because the unanswered recitation question counts as right. Choosing to see the
     * wrong ones narrows the round to those three, in order, each with the answer given before.
     */
    @Test
    public void wrongAnswersAreCountedAndReviewNarrowsToThem() {
        ExamActivity a = exam(MATH);
        click(a, R.id.answerA);      // 对
        click(a, R.id.btn_next);
        click(a, R.id.answerC);      // 错
        click(a, R.id.btn_next);
        fill(a, "8", "5");           // 错
        click(a, R.id.btn_next);
        click(a, R.id.answerA);      // 错
        click(a, R.id.btn_next);
        click(a, R.id.btn_next);
        assertEquals("您答对了2道题目，答错了3道题目。是否查看错题？", confirmLatestDialog());

        // The total now counts only the three wrong questions. The first is the multiple-choice
        // one, with the wrong C still checked.
        assertEquals("/3", text(a, R.id.stotal));
        assertEquals("7 × 8 = ？", text(a, R.id.question));
        assertTrue(((RadioButton) a.findViewById(R.id.answerC)).isChecked());
        click(a, R.id.btn_next);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_tk).getVisibility());
        click(a, R.id.btn_next);
        assertEquals("0 是最小的自然数。", text(a, R.id.question));
    }

    /**
     * Only question 1 is answered in the exam itself. The expected tally again counts the
     * recitation question as right, giving 2 right and 3 wrong with a score of 25.0.
     */
    @Test
    public void examModeCountsDownAndEndsWithTheScore() {
        ExamActivity a = exam(MATH);
        // 先练习一遍（第 1 题选 A、第 3 题填对、第 4 题选 A）、不看错题：练习的答案和错题分都不带进考试
        click(a, R.id.answerA);
        for (int i = 0; i < 2; i++) click(a, R.id.btn_next);
        fill(a, "8", "6");
        click(a, R.id.btn_next);
        click(a, R.id.answerA);
        for (int i = 0; i < 2; i++) click(a, R.id.btn_next);
        // The negative button declines the review. No idle follows here because the next click
        // idles the looper.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        click(a, R.id.tv_kaoshi);
        // Switching sets the label to 考试模式, clears the earlier choice of A and shows the clock.
        assertEquals("考试模式", text(a, R.id.tv_kaoshi));
        assertFalse(((RadioButton) a.findViewById(R.id.answerA)).isChecked());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_time).getVisibility());
        click(a, R.id.answerA);
        // Five questions at 90 seconds give 450 seconds. After 60 seconds, 390 remain, shown as
        // 06:30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(text(a, R.id.tv_time).startsWith("06:"));   // 5 题 × 1.5 分钟

        // 60 plus 400 makes 460 seconds, past the 450-second limit, so time runs out and the score
        // dialog appears without a click on next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(400));
        assertEquals("您这次考试的得分：25.0分，答对了2道题目，答错了3道题目。是否查看错题？", confirmLatestDialog());
        // Confirming the review returns to practice mode, and each wrong question is shown with
        // its right answer, B for the first.
        assertEquals("练习模式", text(a, R.id.tv_kaoshi));
        assertEquals("7 × 8 = ？", text(a, R.id.question));
        assertEquals("正确答案是：B", text(a, R.id.tv_daan));
        // With three wrong questions, two nexts reach the last one and the third asks whether to
        // quit. Confirming that finishes the exam.
        click(a, R.id.btn_next);
        click(a, R.id.btn_next);
        click(a, R.id.btn_next);
        assertEquals("已经到达最后一题，是否退出？", confirmLatestDialog());
        assertTrue(a.isFinishing());
    }

    /**
     * With " where 0" appended, the screen must still open with no questions. Pressing the mode
     * switch then changes nothing and the countdown stays hidden.
     */
    @Test
    public void aTableWithNoQuestionsOpensAndStaysInPracticeMode() {
        ExamActivity a = exam(MATH + " where 0");
        String mode = text(a, R.id.tv_kaoshi);
        click(a, R.id.tv_kaoshi);
        assertEquals(mode, text(a, R.id.tv_kaoshi));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_time).getVisibility());
    }

    /**
     * Question 1 carries a picture. Tapping it must start PhotoViewActivity with picId exam_ti_1,
     * and building that screen from the Intent must load an image. The draft icon starts
     * NoteActivity named after the exam's title extra.
     */
    @Test
    public void pictureOpensPhotoViewAndDraftOpensANote() {
        ExamActivity a = exam(MATH);
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_ti).getVisibility());
        click(a, R.id.img_ti);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("exam_ti_1", started.getStringExtra("picId"));
        PhotoViewActivity photo = Robolectric.buildActivity(PhotoViewActivity.class, started).setup().get();
        assertNotNull(((ImageView) photo.photoView).getDrawable());

        click(a, R.id.img_caogao);
        started = shadowOf(a).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("测试卷", started.getStringExtra("fileName"));
    }
}
