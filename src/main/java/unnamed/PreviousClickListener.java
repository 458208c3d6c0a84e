/*
 * On each click, passes the held exam activity to the static ExamActivity.previousQuestion; the
 * listener keeps no state of its own.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.zuoti.ExamActivity;

public class PreviousClickListener implements View.OnClickListener {
    public final ExamActivity activity;

    public PreviousClickListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExamActivity.previousQuestion(activity);
    }
}
