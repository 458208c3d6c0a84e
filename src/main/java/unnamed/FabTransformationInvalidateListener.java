/*
 * Forces a child view to redraw on every frame of a ValueAnimator, so the view's animated change
 * shows while the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class FabTransformationInvalidateListener implements ValueAnimator.AnimatorUpdateListener{

    public final FabTransformationBehavior behavior;
    public final View child;

    public FabTransformationInvalidateListener(FabTransformationBehavior behavior, View child) {
        this.behavior = behavior;
        this.child = child;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // invalidate only schedules a redraw; the animated value is not read here.
        child.invalidate();
    }
}
