/*
 * Picks the ImageView target that matches the class a Glide request will deliver, and throws for
 * any class it cannot display.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * Builds targets for {@link ImageView}s.
 */
public class ViewTargetFactory {

    @SuppressWarnings("unchecked")
    public <R> Target<R> buildTarget(ImageView view, Class<R> clazz) {
        // GlideDrawable is also a Drawable, so it must be tested first or it would get the plain
        // drawable target.
        if (GlideDrawable.class.isAssignableFrom(clazz)) {
            return (Target<R>) new AnimatableImageTarget(view);
        } else if (Bitmap.class.equals(clazz)) {
            return (Target<R>) new BitmapImageViewTarget(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            return (Target<R>) new DrawableImageViewTarget(view);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + clazz
                    + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
