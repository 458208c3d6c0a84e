// Stand-in for material's BottomSheetBehavior as unnamed/BottomSheetSettleRunnable and
// unnamed/BottomSheetSavedStateCreator (copies of its settle runnable and SavedState creator) use it:
// settleToState(view, state) is package-private there, and SavedState is protected. A real behavior:
// settleToState settles through the public setState (which settles the behavior's own view), and
// SavedState is the real one made public.
package com.google.android.material.bottomsheet.stub;

import android.os.Parcel;
import android.view.View;

public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {

    /**
     * The view argument is ignored here; material settles the given child instead.
     */
    public void settleToState(View view, int state) {
        setState(state);
    }

    public static class SavedState extends com.google.android.material.bottomsheet.BottomSheetBehavior.SavedState {
        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
        }
    }
}
