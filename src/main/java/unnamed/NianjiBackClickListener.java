/*
 * Uses the same finishWithResult as NianjiSelectClickListener, so the back arrow and the done
 * button end the grade picker in exactly the same way.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.nianji.NianjiGridActivity;

/**
 * 返回：和返回键一样带 2201 关闭，调用的列表按所选年级重新加载。
 */
public class NianjiBackClickListener implements View.OnClickListener {
    public final NianjiGridActivity activity;

    public NianjiBackClickListener(NianjiGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NianjiGridActivity.finishWithResult(activity);
    }
}
