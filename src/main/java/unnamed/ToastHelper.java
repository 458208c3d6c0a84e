/*
 * Wraps a BaseActivity to show short toasts. get builds a new wrapper on every call, so nothing is
 * cached and each instance holds only its activity.
 */
package unnamed;

import android.widget.Toast;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * Short toasts on an activity.
 */
public class ToastHelper {
    public final BaseActivity activity;

    public ToastHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public static ToastHelper get(BaseActivity activity) {
        return new ToastHelper(activity);
    }

    public void show(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
