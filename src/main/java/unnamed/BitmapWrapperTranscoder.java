package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapWrapperTranscoder implements Converter<Bitmap, AnimatedDrawable>
{
    public final BitmapDrawableTranscoder bitmapDecoder;

    public BitmapWrapperTranscoder(Context context)
    {
        this(new BitmapDrawableTranscoder(context));
    }

    public BitmapWrapperTranscoder(BitmapDrawableTranscoder resourceEncoder)
    {
        this.bitmapDecoder = resourceEncoder;
    }

    @Override
    public Resource<AnimatedDrawable> convert(Resource<Bitmap> resource)
    {
        // The double cast through a raw Resource is unchecked. Callers receive whatever
        // bitmapDecoder produces, typed as AnimatedDrawable.
        return (Resource<AnimatedDrawable>) (Resource) bitmapDecoder.convert(resource);
    }

    @Override
    public String getId()
    {
        // The id is shared with the wrapped transcoder.
        return bitmapDecoder.getId();
    }
}
