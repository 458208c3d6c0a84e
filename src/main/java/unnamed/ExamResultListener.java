package unnamed;

import android.view.View;

import com.syrerex.net.zsd.zuoti.ExamActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * On confirm, narrows the exam to the question indices in wrongIndexes and restarts at the first
 * remaining one.
 */
public class ExamResultListener implements ConfirmDialog.ActionListener {
    public final ExamActivity activity;
    public final List<Integer> wrongIndexes;

    public ExamResultListener(ExamActivity activity, List<Integer> wrongIndexes) {
        this.activity = activity;
        this.wrongIndexes = wrongIndexes;
    }

    @Override
    public void onConfirm() {
        ExamActivity.setReviewFlag(this.activity, true);
        // The kept questions are collected into a new list first, because the source list is
        // cleared before refilling.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.wrongIndexes.size(); i++) {
            int index = this.wrongIndexes.get(i);
            // Indices at or past the list size are dropped silently, while order and duplicates
            // are kept. For example, [2, 0, 9] over 5 questions leaves questions 2 then 0.
            if (index < ExamActivity.getQuestions(this.activity).size()) {
                arrayList.add(ExamActivity.getQuestions(this.activity).get(index));
            }
        }
        ExamActivity.getQuestions(this.activity).clear();
        for (int i = 0; i < arrayList.size(); i++) {
            ExamActivity.getQuestions(this.activity).add(arrayList.get(i));
        }
        ExamActivity.setCurrentIndex(this.activity, 0);
        ExamActivity.setQuestionCount(this.activity, ExamActivity.getQuestions(this.activity).size());
        // An empty result sets the count to 0 and shows nothing, but the review flag stays set.
        if (ExamActivity.getQuestions(this.activity).size() == 0) {
            return;
        }
        ExamActivity.setCurrentQuestion(this.activity, null);
        ExamQuestion examQuestion = ExamActivity.getCurrentIndex(this.activity) < ExamActivity.getQuestions(this.activity).size() ? (ExamQuestion) ExamActivity.getQuestions(this.activity).get(ExamActivity.getCurrentIndex(this.activity)) : null;
        if (examQuestion != null) {
            ExamActivity.showQuestion(this.activity, examQuestion);
        }
        // Only a visible option group is reset and the saved choice restored.
        if (ExamActivity.getOptionGroup(this.activity).getVisibility() == View.VISIBLE) {
            ExamActivity.getOptionGroup(this.activity).clearCheck();
            // -1 means no option was chosen; any other value must index the option buttons array.
            if (examQuestion != null && examQuestion.selected != -1) {
                ExamActivity.getOptionButtons(this.activity)[examQuestion.selected].setChecked(true);
            }
        }
    }

    @Override
    public void onCancel() {
        ExamActivity.handleCancel(this.activity);
    }
}
