// Stand-in for Glide 3's package-private BitmapOptions, under the name unnamed/GlideRequestBuilder
// implements: the two bitmap transformations a drawable request builder offers.
package com.bumptech.glide;

public interface TransformOptions {
    GenericRequestBuilder<?, ?, ?, ?> fitCenter();

    GenericRequestBuilder<?, ?, ?, ?> centerCrop();
}
