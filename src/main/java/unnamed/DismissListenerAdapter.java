/*
 * Forwards a dialog's dismiss event to a ConfirmDialog.DismissListener by calling its no-argument
 * onDismiss; the DialogInterface is not passed on.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    public final ConfirmDialog.DismissListener dismissListener;

    public DismissListenerAdapter(ConfirmDialog.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.dismissListener.onDismiss();
    }
}
