/*
 * Turns a Bitmap resource into a GlideDrawable resource by handing it to a
 * GlideBitmapDrawableTranscoder. The Context constructor builds that transcoder, and the other
 * constructor takes one that already exists.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.transcode.GlideBitmapDrawableTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class BitmapWrapperTranscoder implements ResourceTranscoder<Bitmap, GlideDrawable>
{
    public final GlideBitmapDrawableTranscoder bitmapDecoder;

    public BitmapWrapperTranscoder(Context context)
    {
        this(new GlideBitmapDrawableTranscoder(context));
    }

    public BitmapWrapperTranscoder(GlideBitmapDrawableTranscoder resourceEncoder)
    {
        this.bitmapDecoder = resourceEncoder;
    }

    @Override
    public Resource<GlideDrawable> transcode(Resource<Bitmap> resource)
    {
        // The double cast through a raw Resource is unchecked. Callers receive whatever
        // bitmapDecoder produces, typed as GlideDrawable.
        return (Resource<GlideDrawable>) (Resource) bitmapDecoder.transcode(resource);
    }

    /**
     * Returns the wrapped transcoder's id unchanged, so anything keyed on it sees the same value
     * as for the wrapped transcoder.
     */
    @Override
    public String getId()
    {
        return bitmapDecoder.getId();
    }
}
