// Stand-in for Glide 3's package-private DrawableOptions, under the name unnamed/GlideRequestBuilder
// implements: the cross-fade animations of a drawable request builder (animate(int, int) =
// crossFade(int animationId, int duration)).
package com.bumptech.glide;

import android.view.animation.Animation;

public interface AnimationOptions {
    GenericRequestBuilder<?, ?, ?, ?> crossFade();

    GenericRequestBuilder<?, ?, ?, ?> crossFade(int duration);

    GenericRequestBuilder<?, ?, ?, ?> crossFade(Animation animation, int duration);

    GenericRequestBuilder<?, ?, ?, ?> animate(int animationId, int duration);
}
