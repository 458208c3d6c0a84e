/*
 * Helpers for elevation on API 21 and later. One gives a view a bounds-based outline, one loads a
 * state list animator from XML attributes, and one builds an animator that raises the view's
 * elevation only when it is enabled and not in the liftable-but-unlifted state.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

@RequiresApi(21)
public class ViewElevationCompat
{
    /**
     * Holds one attribute, so the styled array below is read at index 0.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    public static void setBoundsOutline(View view)
    {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    /**
     * Sets a state list animator only when the attributes or style actually supply one, and
     * otherwise leaves the view as it is.
     */
    public static void loadStateListAnimator(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        Context context = view.getContext();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);

        try
        {
            if (a.hasValue(0))
            {
                int stateListAnimResId = a.getResourceId(0, 0);
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, stateListAnimResId));
            }
        }
        finally
        {
            // The TypedArray is recycled in finally, even if inflating the animator throws.
            a.recycle();
        }
    }

    public static void setupElevationAnimator(final View abl, float elevation)
    {
        int duration = abl
            .getResources()
            .getInteger(R.integer.app_bar_elevation_anim_duration);

        StateListAnimator sla = new StateListAnimator();

        // A StateListAnimator uses the first state that matches, so order matters. The minus sign
        // means state_lifted must be absent. So an enabled, liftable, unlifted view animates to
        // elevation 0.
        sla.addState(new int[]{android.R.attr.enabled, R.attr.state_liftable, -R.attr.state_lifted},
            ObjectAnimator.ofFloat(abl, "elevation", 0.0F).setDuration(duration));

        // Any other enabled view animates to the given elevation.
        sla.addState(new int[]{android.R.attr.enabled},
            ObjectAnimator.ofFloat(abl, "elevation", elevation).setDuration(duration));

        // The empty state set matches every view, so a disabled view drops to 0 at once, with a
        // duration of 0.
        sla.addState(new int[0], ObjectAnimator.ofFloat(abl, "elevation", 0.0F).setDuration(0L));

        abl.setStateListAnimator(sla);
    }
}
