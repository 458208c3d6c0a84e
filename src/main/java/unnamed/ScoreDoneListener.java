/*
 * Confirm-only listener whose OK calls finish on the exam activity, leaving the exam screen
 * without setting a result.
 */
package unnamed;

import com.syrerex.net.zsd.zuoti.ExamActivity;

/**
 * 全部答对：确定后结束做题。
 */
public class ScoreDoneListener implements ConfirmDialog.ConfirmListener {
    public final ExamActivity activity;

    public ScoreDoneListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}
