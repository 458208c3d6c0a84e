/*
 * Each click asks ExamActivity.toggleExamMode to switch between exam and practice mode. The
 * listener holds no mode state itself.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.zuoti.ExamActivity;

/**
 * 考试模式/练习模式切换
 */
public class ModeToggleListener implements View.OnClickListener {
    public final ExamActivity activity;

    public ModeToggleListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExamActivity.toggleExamMode(activity);
    }
}
