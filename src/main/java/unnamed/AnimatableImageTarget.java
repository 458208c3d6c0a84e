/*
 * Picks the drawable Glide delivers into an ImageView and keeps it playing. A still image that is
 * nearly square, shown in a nearly square view, is first wrapped in a SquaringDrawable. The
 * drawable that is set is kept in animatable, so that onStart and onStop can start and stop it
 * with the target's lifecycle.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SquaringDrawable;

public class AnimatableImageTarget extends ImageViewTarget<GlideDrawable>
{
    public static final float SCALE_TOLERANCE = 0.05f;
    /**
     * Passed to setLoopCount on each drawable that arrives. The single-argument constructor uses
     * GlideDrawable.LOOP_FOREVER.
     */
    public int loopCount;
    /**
     * Stays null until the first onResourceReady, which is why onStart and onStop check it.
     */
    public GlideDrawable animatable;

    public AnimatableImageTarget(ImageView image)
    {
        this(image, GlideDrawable.LOOP_FOREVER);
    }

    @Override
    public void onStart()
    {
        if (animatable != null)
        {
            animatable.start();
        }
    }

    @Override
    public void onStop()
    {
        if (animatable != null)
        {
            animatable.stop();
        }
    }

    public AnimatableImageTarget(ImageView imageView, int loopCount)
    {
        super(imageView);
        this.loopCount = loopCount;
    }

    @Override
    public void onResourceReady(GlideDrawable readyResource, GlideAnimation<? super GlideDrawable> animation)
    {
        GlideDrawable toSet = readyResource;

        if (!toSet.isAnimated())
        {
            // A view height of 0 makes this ratio infinite or NaN, so the tolerance test fails and
            // no wrapping happens.
            float viewRatio = view.getWidth() / (float) view.getHeight();
            float drawableRatio = toSet.getIntrinsicWidth() / (float) toSet.getIntrinsicHeight();

            // A nearly square drawable in a nearly square view is wrapped to the view's width
            if (Math.abs(viewRatio - 1f) <= SCALE_TOLERANCE && Math.abs(drawableRatio - 1f) <= SCALE_TOLERANCE)
            {
                toSet = new SquaringDrawable(readyResource, view.getWidth());
            }
        }

        // The base class either runs the animation or calls setResource. Only after that is the
        // drawable stored, given its loop count and started.
        super.onResourceReady(toSet, animation);
        this.animatable = toSet;
        toSet.setLoopCount(loopCount);
        toSet.start();
    }

    @Override
    public void setResource(GlideDrawable resource)
    {
        view.setImageDrawable(resource);
    }
}
