package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Builds targets for {@link ImageView}s.
 */
public class ViewTargetFactory {

    @SuppressWarnings("unchecked")
    public <R> ImageTarget<R> buildTarget(ImageView view, Class<R> clazz) {
        // Checked first, so a class that also matches Drawable gets the animatable target.
        if (AnimatableImage.class.isAssignableFrom(clazz)) {
            return (ImageTarget<R>) new AnimatableImageTarget(view);
        } else if (Bitmap.class.equals(clazz)) {
            return (ImageTarget<R>) new BitmapImageTarget(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            return (ImageTarget<R>) new DrawableImageTarget(view);
        } else {
            // Any other class is rejected with a hint about transcoding.
            throw new IllegalArgumentException("Unhandled class: " + clazz
                    + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
