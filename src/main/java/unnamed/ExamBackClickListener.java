/*
 * Routes the on-screen back button to ExamActivity.onBackPressedAction instead of finishing the
 * activity directly, as the list screens' back listeners do.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.zuoti.ExamActivity;

public class ExamBackClickListener implements View.OnClickListener {
    public final ExamActivity activity;

    public ExamBackClickListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExamActivity.onBackPressedAction(activity);
    }
}
