/*
 * Next button of ExamActivity. Each click calls nextQuestion, and the listener adds no checks of
 * its own.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.zuoti.ExamActivity;

public class NextClickListener implements View.OnClickListener {
    public final ExamActivity activity;

    public NextClickListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExamActivity.nextQuestion(activity);
    }
}
