/*
 * Holds the MainActivity and passes it to the static handleConfirm on confirm. What confirming
 * does is decided there, not in this listener.
 */
package unnamed;

import com.syrerex.net.zsd.main.activity.MainActivity;

/**
 * Confirming the dialog is forwarded to MainActivity.handleConfirm for the held activity.
 */
public class MainExitConfirmListener implements ConfirmDialog.ConfirmListener {
    public final MainActivity activity;

    public MainExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        MainActivity.handleConfirm(this.activity);
    }
}
