/*
 * The grade was already saved when NianjiItemClickListener handled the tap, so this click only
 * closes the picker through finishWithResult.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.nianji.NianjiGridActivity;

/**
 * 完成：带 2201 关闭，调用的列表按所选年级重新加载。
 */
public class NianjiSelectClickListener implements View.OnClickListener {
    public final NianjiGridActivity activity;

    public NianjiSelectClickListener(NianjiGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NianjiGridActivity.finishWithResult(activity);
    }
}
