/*
 * Builds, shows and returns an AlertDialog in one call, so the caller gets a dialog that is
 * already on screen. The two show overloads choose the layout by listener type: a ConfirmListener
 * gives one button and an ActionListener gives two. Button clicks go to small wrapper click
 * listener classes that hold the caller's listener. The convenience overloads fix the title and
 * button labels. Every variant except showConfirmCancelable turns off cancelling, so the back key
 * or an outside tap cannot close the dialog without a button press.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The app's alert dialogs. A one-button dialog takes a ConfirmListener, a two-button dialog an
 * ActionListener (positive button = onConfirm, negative button = onCancel).
 */
public class ConfirmDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

    public interface DismissListener {
        void onDismiss();
    }

    /** 一个按钮的提示 */
    public static AlertDialog show(Activity activity, String msg, ConfirmListener listener) {
        return showAlert(activity, "温馨提示", msg, "确定", listener);
    }

    /** 确定/取消两个按钮的询问 */
    public static AlertDialog show(Activity activity, String msg, ActionListener listener) {
        return showConfirm(activity, "温馨提示", msg, "确定", "取消", listener);
    }

    public static AlertDialog showAlert(Activity activity, String title, String msg, String btn, ConfirmListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(btn, new DialogDismissClickListener(listener))
                .show();
    }

    public static AlertDialog showConfirm(Activity activity, String title, String msg, String ok, String cancel, ActionListener listener) {
        // Passes cancelable false, so only one of the two buttons can close this dialog.
        return showConfirmCancelable(activity, title, msg, ok, cancel, false, listener);
    }

    /**
     * The positive button goes through ConfirmDialogClickListener and the negative through
     * DismissDialogClickListener, both wrapping the same ActionListener.
     */
    public static AlertDialog showConfirmCancelable(Activity activity, String title, String msg, String ok, String cancel, boolean cancelable, ActionListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(ok, new ConfirmDialogClickListener(listener))
                .setNegativeButton(cancel, new DismissDialogClickListener(listener))
                .show();
    }

    /**
     * Same shape as showAlert with a fixed title and label. The button is wired through
     * DialogDismissListener rather than DialogDismissClickListener.
     */
    public static AlertDialog showNotice(Activity activity, String msg, ConfirmListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("知道了", new DialogDismissListener(listener))
                .show();
    }
}
