/*
 * Changes only onConfirm of ExamResultListener; the wrong-index list goes to the parent unchanged.
 */
package unnamed;

import com.syrerex.net.zsd.zuoti.ExamActivity;

import java.util.List;

/**
 * 考试结束后查看错题：同 ExamResultListener 只留下错题，并显示正确答案和解析。
 */
public class ReviewWrongAnswersListener extends ExamResultListener {

    public ReviewWrongAnswersListener(ExamActivity activity, List<Integer> wrongIndexes) {
        super(activity, wrongIndexes);
    }

    @Override
    public void onConfirm() {
        // The show-answer flag is already true when the parent's onConfirm runs.
        ExamActivity.setShowAnswer(activity, true);
        super.onConfirm();
    }
}
