// Stand-in for the request builder base that unnamed/GlideRequestBuilder (a copy of Glide 3's
// DrawableRequestBuilder) extends. Glide 3.7.0's GenericRequestBuilder is that base, but its
// constructor, animate(GlideAnimationFactory), applyCenterCrop/applyFitCenter and Glide's
// getDrawableCenterCrop/FitCenter are package-private; this class lives in Glide's package to reach
// them, extends the real GenericRequestBuilder, and offers them under the names the piece calls:
// setPlaceholderId/Drawable = placeholder, setErrorId/Drawable = error, setFallbackId/Drawable =
// fallback, overrideSize = override, setEncoder = sourceEncoder, setConverter = transcoder,
// setListener = animate(Animator), setAnimationFactory = animate(GlideAnimationFactory),
// centerCropDefault/fitCenterDefault = applyCenterCrop/applyFitCenter, field imageLoader = glide.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperTransformation;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestTracker;
import com.bumptech.glide.provider.LoadProvider;
import com.bumptech.glide.request.animation.GlideAnimationFactory;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;

public class BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType>
        extends GenericRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> {

    protected final Loader imageLoader;

    public BaseRequestBuilder(Context context, Class<ModelType> modelClass,
            LoadProvider<ModelType, DataType, ResourceType, TranscodeType> loadProvider, Class<TranscodeType> transcodeClass,
            Glide glide, RequestTracker requestTracker, Lifecycle lifecycle) {
        super(context, modelClass, loadProvider, transcodeClass, glide, requestTracker, lifecycle);
        imageLoader = new Loader(glide);
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> setEncoder(Encoder<DataType> encoder) {
        sourceEncoder(encoder);
        return this;
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> setPlaceholderId(int resourceId) {
        placeholder(resourceId);
        return this;
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> setPlaceholderDrawable(Drawable drawable) {
        placeholder(drawable);
        return this;
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> setErrorId(int resourceId) {
        error(resourceId);
        return this;
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> setErrorDrawable(Drawable drawable) {
        error(drawable);
        return this;
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> setFallbackId(int resourceId) {
        fallback(resourceId);
        return this;
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> setFallbackDrawable(Drawable drawable) {
        fallback(drawable);
        return this;
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> overrideSize(int width, int height) {
        override(width, height);
        return this;
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> setConverter(
            ResourceTranscoder<ResourceType, TranscodeType> transcoder) {
        transcoder(transcoder);
        return this;
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> setListener(ViewPropertyAnimation.Animator animator) {
        animate(animator);
        return this;
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> setAnimationFactory(
            GlideAnimationFactory<TranscodeType> animationFactory) {
        animate(animationFactory);
        return this;
    }

    public BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> thumbnail(
            BaseRequestBuilder<?, ?, ?, TranscodeType> thumbnailRequest) {
        super.thumbnail(thumbnailRequest);
        return this;
    }

    /** the transformation into(ImageView) applies for a CENTER_CROP view; none by default */
    public void centerCropDefault() {
    }

    /** the transformation into(ImageView) applies for a FIT_CENTER view; none by default */
    public void fitCenterDefault() {
    }

    @Override
    void applyCenterCrop() {
        centerCropDefault();
    }

    @Override
    void applyFitCenter() {
        fitCenterDefault();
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
