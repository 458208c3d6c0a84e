/*
 * A dialog button listener that calls the callback's onConfirm. A null callback makes the click do
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;

public class ConfirmDialogClickListener implements DialogInterface.OnClickListener
{
    public final ConfirmDialog.ActionListener callback;

    public ConfirmDialogClickListener(ConfirmDialog.ActionListener callback)
    {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (null != callback) callback.onConfirm();
    }
}
