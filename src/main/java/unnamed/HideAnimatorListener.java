package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.stub.HideBottomViewOnScrollBehavior;

/**
 * When the behavior's animation ends, passes null back to the behavior through its static
 * setCurrentAnimator method.
 */
public class HideAnimatorListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public HideAnimatorListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        HideBottomViewOnScrollBehavior.setCurrentAnimator(behavior, null);
    }
}
