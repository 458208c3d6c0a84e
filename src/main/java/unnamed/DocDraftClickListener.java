/*
 * Opens NoteActivity with the document's file name as the fileName extra, which ties the draft
 * note to that document. ExamDraftClickListener uses the same key with the exam title.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syrerex.net.zsd.office.WpsDocActivity;
import com.syrerex.net.zsd.riji.activity.NoteActivity;

/**
 * 草稿：打开本文档的备注，当草稿纸用（同考试页的草稿）。
 */
public class DocDraftClickListener implements View.OnClickListener {
    public final WpsDocActivity activity;

    public DocDraftClickListener(WpsDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, NoteActivity.class);
        // The name is read when clicked, so it follows whatever file the activity holds at that
        // moment.
        intent.putExtra("fileName", WpsDocActivity.getFileName(activity));
        activity.startActivity(intent);
    }
}
