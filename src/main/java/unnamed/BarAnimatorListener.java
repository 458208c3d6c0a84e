/*
 * Clears the bottom app bar's mode animator by passing null to BottomAppBar.setModeAnimator once
 * the animation it listens to ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.stub.BottomAppBar;

public class BarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.setModeAnimator(this.bar, null);
    }
}
