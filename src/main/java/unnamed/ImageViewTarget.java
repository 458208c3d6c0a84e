package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Placeholder, loading and error drawables all replace the ImageView's drawable directly.
 */
public abstract class ImageViewTarget<Z> extends ViewBoundTarget<ImageView, Z> implements ResourceCallback.ViewAdapter {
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
    public void setPlaceholder(Drawable placeholder) {
        this.view.setImageDrawable(placeholder);
    }

    @Override
    public void setErrorDrawable(Exception e, Drawable errorDrawable) {
        this.view.setImageDrawable(errorDrawable);
    }

    @Override
    public void setLoadingDrawable(Drawable placeholder) {
        this.view.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, ResourceCallback<? super Z> transition) {
        // A null transition, or one that declines to animate, gets the resource set directly.
        // Otherwise the transition is responsible for showing it.
        if (transition == null || !transition.animate(resource, this)) {
            setResource(resource);
        }
    }

    public abstract void setResource(Z resource);
}
