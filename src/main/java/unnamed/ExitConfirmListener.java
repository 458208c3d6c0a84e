/*
 * ActionListener whose confirm finishes the ExamActivity directly and whose cancel is empty,
 * leaving the exam exactly where the user was.
 */
package unnamed;

import com.syrerex.net.zsd.zuoti.ExamActivity;

/**
 * "已经到达最后一题，是否退出？"：确定退出，取消留下。
 */
public class ExitConfirmListener implements ConfirmDialog.ActionListener {
    public final ExamActivity activity;

    public ExitConfirmListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
