/*
 * Counts down the exam from the length given at construction. It shows minutes and seconds in the
 * activity's time view on every tick and submits through nextQuestion when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import com.syrerex.net.zsd.zuoti.ExamActivity;

/**
 * 考试倒计时：tv_time 显示剩余时间，到时交卷评分。
 */
public class AnswerCountDownTimer extends CountDownTimer {
    public final ExamActivity activity;

    public AnswerCountDownTimer(ExamActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 125000 ms left gives 125 seconds, shown as 02:05; integer division drops the
        // leftover milliseconds.
        long seconds = millisUntilFinished / 1000;
        ExamActivity.getTimeView(activity).setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        ExamActivity.getTimeView(activity).setText("00:00");
        // 时间到：翻到最后一题（每次翻页都保存当前答案），再点一次下一题即交卷
        while (ExamActivity.getCurrentIndex(activity) < ExamActivity.getQuestions(activity).size() - 1) {
            ExamActivity.nextQuestion(activity);
        }
        ExamActivity.nextQuestion(activity);
    }
}
