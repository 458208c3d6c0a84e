package unnamed;

import android.view.View;

import com.syrerex.net.zsd.zuoti.ExamActivity;

public class BackClickListener2 implements View.OnClickListener {
    public final ExamActivity activity;

    public BackClickListener2(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExamActivity.onBackPressedAction(activity);
    }
}
