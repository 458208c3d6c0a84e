/*
 * Opens NoteActivity with the exam's title as the fileName extra, the same key
 * DocDraftClickListener uses, so exam and document notes are keyed by one string.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syrerex.net.zsd.riji.activity.NoteActivity;
import com.syrerex.net.zsd.zuoti.ExamActivity;

/**
 * 草稿：打开以本卷标题命名的备注，当草稿纸用。
 */
public class ExamDraftClickListener implements View.OnClickListener {
    public final ExamActivity activity;

    public ExamDraftClickListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, NoteActivity.class);
        // Read at click time, so a title set after this listener was built is the one used.
        intent.putExtra("fileName", activity.title);
        activity.startActivity(intent);
    }
}
