package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public final class SizedTarget<Z> extends SimpleTarget<Z> {
    public SizedTarget(int width, int height) {
        super(width, height);
    }

    public static <Z> SizedTarget<Z> of(int width, int height) {
        return new SizedTarget<>(width, height);
    }

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> resourceCallback) {
        // The resource and callback are ignored; only this target is cleared through
        // Glide.
        Glide.clear(this);
    }
}
