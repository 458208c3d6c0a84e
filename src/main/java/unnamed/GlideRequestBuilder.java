/*
 * Configures a Glide load whose source data is an ImageVideoWrapper, decoded into a
 * GifBitmapWrapper and shown as a GlideDrawable; the superclass call fixes those types. Most
 * methods forward to the superclass method of the same name and return this, typed as
 * GlideRequestBuilder, so calls chain without losing the subtype. Bitmap transformations are
 * wrapped into GifBitmapWrapper transformations with the inherited imageLoader's bitmap pool
 * before they reach transform. centerCrop and fitCenter take their transformation from that same
 * imageLoader. Each builder starts with a default cross-fade installed by the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.AnimationOptions;
import com.bumptech.glide.BaseRequestBuilder;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.TransformOptions;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ImageVideoWrapper;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperTransformation;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestTracker;
import com.bumptech.glide.provider.LoadProvider;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.DrawableCrossFadeFactory;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * TransformOptions and AnimationOptions are served by applyCenterCrop, applyFitCenter and the
 * animate and crossFade overloads below.
 */
public class GlideRequestBuilder<ModelType>
        extends BaseRequestBuilder<ModelType, ImageVideoWrapper, GifBitmapWrapper, GlideDrawable> implements TransformOptions, AnimationOptions {

    /**
     * The loadProvider must turn ModelType into ImageVideoWrapper data, decode that data to
     * GifBitmapWrapper and transcode it to GlideDrawable, the types this class fixes.
     */
    public GlideRequestBuilder(Context context, Class<ModelType> loadType,
                               LoadProvider<ModelType, ImageVideoWrapper, GifBitmapWrapper, GlideDrawable> loadProvider, Glide glide,
                               RequestTracker requestTracker, Lifecycle lifecycle) {
        // GlideDrawable.class is fixed as the display type for every request this builder makes.
        super(context, loadType, loadProvider, GlideDrawable.class, glide, requestTracker, lifecycle);
        // Default to animating.
        crossFade();
    }

    /**
     * Like most overrides here, it forwards unchanged and returns this, so a chain keeps
     * GlideRequestBuilder methods such as bitmapTransform available.
     */
    @Override
    public GlideRequestBuilder<ModelType> animate(int animationId) {
        super.animate(animationId);
        return this;
    }

    /**
     * Deprecated as declared; the Animation object is still forwarded unchanged.
     */
    @Override
    @Deprecated
    public GlideRequestBuilder<ModelType> animate(Animation animationObject) {
        super.animate(animationObject);
        return this;
    }

    /**
     * Installs a cross-fade factory built from the animation id and duration.
     */
    @Override
    public GlideRequestBuilder<ModelType> crossFade(int animationId, int duration) {
        super.animate(new DrawableCrossFadeFactory<>(context, animationId, duration));
        return this;
    }

    /**
     * Unlike the other forwarding methods, it returns the superclass result instead of this,
     * because the caller gets back the Target.
     */
    @Override
    public Target<GlideDrawable> into(ImageView view) {
        return super.into(view);
    }

    @Override
    public GlideRequestBuilder<ModelType> skipMemoryCache(boolean skip) {
        super.skipMemoryCache(skip);
        return this;
    }

    /**
     * The encoder must handle ImageVideoWrapper source data, the type of BitmapResourceFactory's
     * combined source encoder.
     */
    @Override
    public GlideRequestBuilder<ModelType> sourceEncoder(Encoder<ImageVideoWrapper> encoder) {
        super.sourceEncoder(encoder);
        return this;
    }

    /**
     * The Drawable and resource-id forms of placeholder, error and fallback below all forward
     * unchanged.
     */
    @Override
    public GlideRequestBuilder<ModelType> placeholder(Drawable drawable) {
        super.placeholder(drawable);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> override(int width, int height) {
        super.override(width, height);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> placeholder(int resourceId) {
        super.placeholder(resourceId);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> error(Drawable drawable) {
        super.error(drawable);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> error(int resourceId) {
        super.error(resourceId);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> fallback(Drawable drawable) {
        super.fallback(drawable);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> fallback(int resourceId) {
        super.fallback(resourceId);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> priority(Priority priority) {
        super.priority(priority);
        return this;
    }

    /**
     * Converts the decoded GifBitmapWrapper into the GlideDrawable that targets receive.
     */
    @Override
    public GlideRequestBuilder<ModelType> transcoder(ResourceTranscoder<GifBitmapWrapper, GlideDrawable> transcoder) {
        super.transcoder(transcoder);
        return this;
    }

    /**
     * Reads disk-cache Files as GifBitmapWrapper, not as the plain Bitmap that
     * BitmapResourceFactory's cache decoder yields.
     */
    @Override
    public GlideRequestBuilder<ModelType> cacheDecoder(ResourceDecoder<File, GifBitmapWrapper> decoder) {
        super.cacheDecoder(decoder);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> encoder(ResourceEncoder<GifBitmapWrapper> encoder) {
        super.encoder(encoder);
        return this;
    }

    /**
     * The listener is typed on a supertype of ModelType, so a listener written for a broader model
     * type can serve this builder.
     */
    @Override
    public GlideRequestBuilder<ModelType> listener(RequestListener<? super ModelType, GlideDrawable> requestListener) {
        super.listener(requestListener);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> animate(ViewPropertyAnimation.Animator animator) {
        super.animate(animator);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> diskCacheStrategy(DiskCacheStrategy strategy) {
        super.diskCacheStrategy(strategy);
        return this;
    }

    /**
     * Same as bitmapTransform, taking BitmapTransformation arguments directly.
     */
    public GlideRequestBuilder<ModelType> transform(BitmapTransformation... transformations) {
        // BitmapTransformation implements Transformation<Bitmap>, so the array passes through as
        // is.
        return bitmapTransform(transformations);
    }

    // 将每个位图变换包装为对解码结果的变换后再应用
    public GlideRequestBuilder<ModelType> bitmapTransform(Transformation<Bitmap>... bitmapTransformations) {
        // Makes one wrapper per input, in the same order; an empty argument yields an empty array
        // that still reaches transform.
        GifBitmapWrapperTransformation[] transformations = new GifBitmapWrapperTransformation[bitmapTransformations.length];
        for (int i = 0; i < bitmapTransformations.length; i++) {
            // Each wrapper pairs one bitmap transformation with the bitmap pool from the inherited
            // imageLoader.
            transformations[i] = new GifBitmapWrapperTransformation(imageLoader.getBitmapPool(), bitmapTransformations[i]);
        }
        // Overload resolution picks transform(Transformation<GifBitmapWrapper>...), which hands
        // the wrappers to the superclass.
        return transform(transformations);
    }

    @Override
    public GlideRequestBuilder<ModelType> transform(Transformation<GifBitmapWrapper>... transformation) {
        super.transform(transformation);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> signature(Key signature) {
        super.signature(signature);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> centerCrop() {
        // The transformation comes from imageLoader and goes through transform, the same path as
        // caller-supplied ones.
        return transform(imageLoader.getCenterCropTransformation());
    }

    @Override
    public GlideRequestBuilder<ModelType> sizeMultiplier(float sizeMultiplier) {
        super.sizeMultiplier(sizeMultiplier);
        return this;
    }

    /**
     * Both thumbnail forms forward unchanged: one takes a separate request, the other a size
     * multiplier.
     */
    @Override
    public GlideRequestBuilder<ModelType> thumbnail(GenericRequestBuilder<?, ?, ?, GlideDrawable> thumbnailRequest) {
        super.thumbnail(thumbnailRequest);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> thumbnail(float sizeMultiplier) {
        super.thumbnail(sizeMultiplier);
        return this;
    }

    /**
     * The decoder must turn ImageVideoWrapper into GifBitmapWrapper, so a Bitmap decoder such as
     * BitmapResourceFactory's source decoder does not fit this type.
     */
    @Override
    public GlideRequestBuilder<ModelType> decoder(ResourceDecoder<ImageVideoWrapper, GifBitmapWrapper> decoder) {
        super.decoder(decoder);
        return this;
    }

    /**
     * More specific than thumbnail(GenericRequestBuilder), so Java picks this overload for
     * GlideRequestBuilder arguments. Both pass the request to the superclass.
     */
    public GlideRequestBuilder<ModelType> thumbnail(GlideRequestBuilder<?> requestBuilder) {
        super.thumbnail(requestBuilder);
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> fitCenter() {
        // Takes the same route as centerCrop, using imageLoader's fit-center transformation.
        return transform(imageLoader.getFitCenterTransformation());
    }

    /**
     * Each crossFade variant installs a new DrawableCrossFadeFactory through animate, the same
     * call the constructor makes for the default.
     */
    @Override
    public GlideRequestBuilder<ModelType> crossFade(int duration) {
        super.animate(new DrawableCrossFadeFactory<>(duration));
        return this;
    }

    /**
     * Deprecated variant that builds the factory from a view Animation and a duration.
     */
    @Override
    @Deprecated
    public GlideRequestBuilder<ModelType> crossFade(Animation animation, int duration) {
        super.animate(new DrawableCrossFadeFactory<>(animation, duration));
        return this;
    }

    /**
     * Final, so the call in the constructor cannot dispatch to a subclass override before that
     * subclass is initialised.
     */
    @Override
    public final GlideRequestBuilder<ModelType> crossFade() {
        super.animate(new DrawableCrossFadeFactory<>());
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> dontAnimate() {
        super.dontAnimate();
        return this;
    }

    @Override
    public GlideRequestBuilder<ModelType> dontTransform() {
        super.dontTransform();
        return this;
    }

    /**
     * TransformOptions callback; it delegates to centerCrop and drops the returned builder.
     */
    @Override
    public void applyCenterCrop() {
        centerCrop();
    }

    @Override
    public GlideRequestBuilder<ModelType> clone() {
        // The cast is unchecked; it holds as long as the superclass clone returns an object of
        // this runtime class.
        return (GlideRequestBuilder<ModelType>) super.clone();
    }

    /**
     * Same delegation as applyCenterCrop, for fitCenter.
     */
    @Override
    public void applyFitCenter() {
        fitCenter();
    }

    /**
     * Sets the model to load and returns this for further chaining.
     */
    @Override
    public GlideRequestBuilder<ModelType> load(ModelType model) {
        super.load(model);
        return this;
    }
}
