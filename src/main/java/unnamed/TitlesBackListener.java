/*
 * Back button of AoShuJiangYiTitlesActivity: a click calls finish on that activity and does
 * nothing else.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.lists.activity.AoShuJiangYiTitlesActivity;

public class TitlesBackListener implements View.OnClickListener {
    public final AoShuJiangYiTitlesActivity activity;

    public TitlesBackListener(AoShuJiangYiTitlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
