// Stand-in for material's BottomAppBar as unnamed/BarAnimatorListener (a copy of its mode-animation
// listener) calls it: setModeAnimator(bar, animator) sets the bar's private
// modeAnimator (the running mode animation; null once it has ended). A real BottomAppBar with that
// field made public.
package com.google.android.material.bottomappbar.stub;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    /**
     * A separate field; code in the superclass never reads or sets it.
     */
    public Animator modeAnimator;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Animator setModeAnimator(BottomAppBar bar, Animator animator) {
        bar.modeAnimator = animator;
        return animator;
    }
}
