/*
 * Turns the content of a GifBitmapWrapper into a GlideDrawable resource. A still bitmap is passed
 * to the given bitmap transcoder, and otherwise the wrapper's GIF resource is returned as it is.
 * Both branches cast through a raw Resource without a check.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class GifBitmapWrapperTranscoder implements ResourceTranscoder<GifBitmapWrapper, GlideDrawable>
{
    public final ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapTranscoder;

    public GifBitmapWrapperTranscoder(ResourceTranscoder<Bitmap, GlideBitmapDrawable> converter)
    {
        this.bitmapTranscoder = converter;
    }

    @Override
    public Resource<GlideDrawable> transcode(Resource<GifBitmapWrapper> data)
    {
        GifBitmapWrapper gifBitmap = data.get();

        Resource<Bitmap> bitmapResource = gifBitmap.getBitmapResource();

        // A bitmap resource, when present, takes priority over the GIF resource.
        if (bitmapResource != null)
        {
            return (Resource<GlideDrawable>) (Resource) bitmapTranscoder.transcode(bitmapResource);
        }

        // Reached only when the bitmap resource is null.
        return (Resource<GlideDrawable>) (Resource) gifBitmap.getGifResource();
    }

    /**
     * A fixed id string that does not depend on bitmapTranscoder.
     */
    @Override
    public String getId()
    {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
