/*
 * Wraps a snackbar action's click listener. The caller's listener runs first, and then the
 * snackbar is dismissed with the action event.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback;
import com.google.android.material.snackbar.stub.Snackbar;

public class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        // If the wrapped listener throws, this dismiss is never reached.
        snackbar.dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION);
    }
}
