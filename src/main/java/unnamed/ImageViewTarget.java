/*
 * A Glide target that shows placeholder, error and loaded drawables in an ImageView. Subclasses
 * choose how a loaded resource is displayed by implementing setResource.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * As a GlideAnimation.ViewAdapter, it lets a transition read the current drawable and set a new
 * one.
 */
public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements GlideAnimation.ViewAdapter {
    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setDrawable(Drawable errorDrawable) {
        this.view.setImageDrawable(errorDrawable);
    }

    @Override
    public Drawable getCurrentDrawable() {
        return this.view.getDrawable();
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        this.view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        this.view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.view.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> transition) {
        // If there is no transition, or the transition returns false from animate, the resource is
        // set directly. Otherwise the transition has already displayed it through this adapter.
        if (transition == null || !transition.animate(resource, this)) {
            setResource(resource);
        }
    }

    public abstract void setResource(Z resource);
}
