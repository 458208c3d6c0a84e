package unnamed;

import android.graphics.Bitmap;

public class GifBitmapWrapperTranscoder implements Converter<GifBitmapWrapper, AnimatedDrawable>
{
    public final Converter<Bitmap, StaticBitmapDrawable> bitmapTranscoder;

    public GifBitmapWrapperTranscoder(Converter<Bitmap, StaticBitmapDrawable> converter)
    {
        this.bitmapTranscoder = converter;
    }

    @Override
    public Resource<AnimatedDrawable> convert(Resource<GifBitmapWrapper> data)
    {
        GifBitmapWrapper gifBitmap = data.get();

        Resource<Bitmap> bitmapResource = gifBitmap.getBitmapResource();

        // A bitmap resource takes priority. The GIF resource is returned, cast unchecked, only
        // when no bitmap exists.
        if (bitmapResource != null)
        {
            return (Resource<AnimatedDrawable>) (Resource) bitmapTranscoder.convert(bitmapResource);
        }

        return (Resource<AnimatedDrawable>) (Resource) gifBitmap.getGifResource();
    }

    @Override
    public String getId()
    {
        // A constant id, independent of the bitmap transcoder passed in.
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
