/*
 * Saves the index of the checked option into the current ExamQuestion each time the radio group
 * changes. The index comes from matching checkedId against the activity's option buttons, so the
 * order of that array defines the numbers stored in selected.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.syrerex.net.zsd.zuoti.ExamActivity;

/**
 * 记录当前题选中的选项（按钮下标），供评分和翻页后恢复。
 */
public class AnswerChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ExamActivity activity;

    public AnswerChangeListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // clearCheck reports the button it unchecks and then -1; only a checked button is an answer.
        ExamQuestion question = (ExamQuestion) ExamActivity.getQuestions(activity).get(ExamActivity.getCurrentIndex(activity));
        RadioButton[] buttons = ExamActivity.getOptionButtons(activity);
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].getId() == checkedId && buttons[i].isChecked()) {
                question.selected = i;
            }
        }
    }
}
