/*
 * Keeps a view shifted by a target top and left offset from where layout placed it. onViewLayout
 * records the layout position and puts the offsets back after each layout. Each setter re-applies
 * the offsets only when the value changes.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper
{
    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int targetOffsetTop;
    public int targetOffsetLeft;

    public ViewOffsetHelper(View view)
    {
        this.view = view;
    }

    public void onViewLayout()
    {
        // Grab the original offset
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();

        // Now offset us to be in the right place
        applyOffsets();
    }

    /**
     * Moves the view by the gap between the target offset and its current shift. For example, with
     * layoutTop 100, a current top of 110 and targetOffsetTop 25, the view moves by 15, to 125.
     */
    private void applyOffsets()
    {
        ViewCompat.offsetTopAndBottom(view, targetOffsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, targetOffsetLeft - (view.getLeft() - layoutLeft));
    }

    /**
     * Returns true only when the offset changed and was applied. Setting the same value again
     * returns false.
     */
    public boolean setTopAndBottomOffset(int offset)
    {
        if (targetOffsetTop != offset)
        {
            targetOffsetTop = offset;
            applyOffsets();
            return true;
        }

        return false;
    }

    public boolean setLeftAndRightOffset(int offset)
    {
        if (targetOffsetLeft != offset)
        {
            targetOffsetLeft = offset;
            applyOffsets();
            return true;
        }

        return false;
    }

    public int getTopAndBottomOffset()
    {
        return targetOffsetTop;
    }

    public int getLeftAndRightOffset()
    {
        return targetOffsetLeft;
    }

    public int getLayoutTop()
    {
        return layoutTop;
    }

    public int getLayoutLeft()
    {
        return layoutLeft;
    }
}
