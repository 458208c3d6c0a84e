/*
 * Updates a snackbar layout's clickable and focusable state whenever the system's
 * touch-exploration setting changes.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.snackbar.stub.BaseTransientBottomBar;

public class SnackbarTouchListener implements AccessibilityManagerCompat.TouchExplorationStateChangeListener
{
    public final BaseTransientBottomBar.SnackbarBaseLayout layout;

    public SnackbarTouchListener(BaseTransientBottomBar.SnackbarBaseLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled)
    {
        // Passes each touch-exploration change, with its flag, to
        // SnackbarBaseLayout.setClickableOrFocusableBasedOnAccessibility for this layout.
        BaseTransientBottomBar.SnackbarBaseLayout.setClickableOrFocusableBasedOnAccessibility(layout, enabled);
    }
}
