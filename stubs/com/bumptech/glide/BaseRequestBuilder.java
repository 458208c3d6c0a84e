// Stand-in for the request builder base that unnamed/GlideRequestBuilder (a copy of Glide 3's
// DrawableRequestBuilder) extends. Glide 3.7.0's GenericRequestBuilder is that base, but its
// constructor, animate(GlideAnimationFactory), applyCenterCrop/applyFitCenter and Glide's
// getDrawableCenterCrop/FitCenter are package-private; this class lives in Glide's package to reach
// them, extends the real GenericRequestBuilder and makes them public, with Glide's members behind
// the field imageLoader.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperTransformation;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestTracker;
import com.bumptech.glide.provider.LoadProvider;
import com.bumptech.glide.request.animation.GlideAnimationFactory;

public class BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType>
        extends GenericRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> {

    protected final Loader imageLoader;

    public BaseRequestBuilder(Context context, Class<ModelType> modelClass,
            LoadProvider<ModelType, DataType, ResourceType, TranscodeType> loadProvider, Class<TranscodeType> transcodeClass,
            Glide glide, RequestTracker requestTracker, Lifecycle lifecycle) {
        super(context, modelClass, loadProvider, transcodeClass, glide, requestTracker, lifecycle);
        imageLoader = new Loader(glide);
    }

    @Override
    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> animate(
            GlideAnimationFactory<TranscodeType> animationFactory) {
        super.animate(animationFactory);
        return this;
    }

    /** the transformation into(ImageView) applies for a CENTER_CROP view; none by default */
    @Override
    public void applyCenterCrop() {
    }

    /** the transformation into(ImageView) applies for a FIT_CENTER view; none by default */
    @Override
    public void applyFitCenter() {
    }

    /** Glide's members the piece reaches through its field imageLoader. */
    public static class Loader {
        private final Glide glide;

        Loader(Glide glide) {
            this.glide = glide;
        }

        public BitmapPool getBitmapPool() {
            return glide.getBitmapPool();
        }

        public GifBitmapWrapperTransformation getCenterCropTransformation() {
            return glide.getDrawableCenterCrop();
        }

        public GifBitmapWrapperTransformation getFitCenterTransformation() {
            return glide.getDrawableFitCenter();
        }
    }
}
