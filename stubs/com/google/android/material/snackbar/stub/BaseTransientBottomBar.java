// Stand-in for material's BaseTransientBottomBar as unnamed/SnackbarTouchListener (a copy of its
// touch-exploration listener) uses it: SnackbarBaseLayout is protected there, and
// setClickableOrFocusableBasedOnAccessibility(layout, enabled) is a private method. The layout is a plain FrameLayout that a screen reader can reach (focusable)
// while touch exploration is on, and that takes clicks while it is off.
package com.google.android.material.snackbar.stub;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseTransientBottomBar {
    public static class SnackbarBaseLayout extends FrameLayout {
        public SnackbarBaseLayout(Context context) {
            // Only the plain FrameLayout is built; material's layout also reads its styled
            // attributes in its constructor.
            super(context);
        }

        public static void setClickableOrFocusableBasedOnAccessibility(SnackbarBaseLayout layout, boolean touchExplorationEnabled) {
            layout.setClickable(!touchExplorationEnabled);
            layout.setFocusable(touchExplorationEnabled);
        }
    }
}
