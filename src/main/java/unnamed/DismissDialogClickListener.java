/*
 * A dialog button listener that closes the dialog and then calls onCancel on the callback.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissDialogClickListener implements DialogInterface.OnClickListener
{
    public final ConfirmDialog.ActionListener callback;

    public DismissDialogClickListener(ConfirmDialog.ActionListener callback)
    {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();

        // The dialog is dismissed even when callback is null.
        if (null != callback) callback.onCancel();
    }
}
