// Stand-in for Glide 3's package-private DrawableOptions, under the name unnamed/GlideRequestBuilder
// implements: the cross-fade animations of a drawable request builder.
package com.bumptech.glide;

import android.view.animation.Animation;

public interface AnimationOptions {
    GenericRequestBuilder<?, ?, ?, ?> crossFade();

    GenericRequestBuilder<?, ?, ?, ?> crossFade(int duration);

    GenericRequestBuilder<?, ?, ?, ?> crossFade(Animation animation, int duration);

    GenericRequestBuilder<?, ?, ?, ?> crossFade(int animationId, int duration);
}
