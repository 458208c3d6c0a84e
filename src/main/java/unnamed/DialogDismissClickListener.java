/*
 * Closes the dialog on a button click and only then notifies the confirm listener, if one was
 * given. A null listener makes the click a plain dismiss.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final ConfirmDialog.ConfirmListener callback;

    public DialogDismissClickListener(ConfirmDialog.ConfirmListener confirmListener) {
        this.callback = confirmListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
