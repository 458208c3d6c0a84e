/*
 * Dismisses the dialog whichever button was pressed, then calls onConfirm when a listener is
 * present. Without a listener the click only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final ConfirmDialog.ConfirmListener callback;

    public DialogDismissListener(ConfirmDialog.ConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
