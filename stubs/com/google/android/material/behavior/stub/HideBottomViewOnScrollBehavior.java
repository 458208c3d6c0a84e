// Stand-in for material's HideBottomViewOnScrollBehavior as unnamed/HideAnimatorListener (a copy of
// its slide-animation listener) calls it: setCurrentAnimator(behavior, animator) sets
// the behavior's private currentAnimator (null once the slide has ended). A real behavior with that
// field made public.
package com.google.android.material.behavior.stub;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class HideBottomViewOnScrollBehavior<V extends View>
        extends com.google.android.material.behavior.HideBottomViewOnScrollBehavior<V> {
    /**
     * A separate field; code in the superclass never reads or sets it.
     */
    public ViewPropertyAnimator currentAnimator;

    public static ViewPropertyAnimator setCurrentAnimator(HideBottomViewOnScrollBehavior<?> behavior, ViewPropertyAnimator animator) {
        behavior.currentAnimator = animator;
        return animator;
    }
}
