/*
 * When the animation it listens to ends, sets the reveal widget's radius to Float.MAX_VALUE, a
 * circle larger than any view, so the view stays fully revealed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealEndListener extends AnimatorListenerAdapter {
    public final FabTransformationBehavior behavior;
    public final CircularRevealWidget revealView;

    public RevealEndListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
        this.behavior = behavior;
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Changes only the radius, then passes the info back through setRevealInfo so the widget
        // applies it.
        CircularRevealWidget.RevealInfo revealInfo = this.revealView.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        this.revealView.setRevealInfo(revealInfo);
    }
}
