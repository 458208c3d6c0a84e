// Stand-in for material's Snackbar as unnamed/SnackbarActionListener (a copy of its action-click
// listener) calls it: dispatchDismiss(event) is protected there. Holds a real Snackbar and
// dismisses it through the public dismiss().
package com.google.android.material.snackbar.stub;

public class Snackbar {
    public final com.google.android.material.snackbar.Snackbar snackbar;

    public Snackbar(com.google.android.material.snackbar.Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * Ignores event; dismiss() always reports DISMISS_EVENT_MANUAL to callbacks.
     */
    public void dispatchDismiss(int event) {
        snackbar.dismiss();
    }
}
