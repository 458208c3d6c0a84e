/*
 * Assembles one Glide load provider for ImageVideoWrapper sources from a stream-based Bitmap
 * provider and a file-descriptor-based Bitmap provider. The constructor reads every codec once.
 * Source encoding and decoding pair the two providers' parts, while the Bitmap encoder and the
 * cache decoder come from the stream provider alone. The getters return those fields unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.model.ImageVideoWrapper;
import com.bumptech.glide.load.model.ImageVideoWrapperEncoder;
import com.bumptech.glide.load.resource.bitmap.ImageVideoBitmapDecoder;
import com.bumptech.glide.provider.DataLoadProvider;

import java.io.File;
import java.io.InputStream;

/**
 * Combines a stream bitmap provider and a file-descriptor bitmap provider into one provider for
 * ImageVideoWrapper.
 */
public class BitmapResourceFactory implements DataLoadProvider<ImageVideoWrapper, Bitmap> {

    /**
     * Taken only from the stream provider, whichever source a Bitmap was decoded from.
     */
    public final ResourceEncoder<Bitmap> bitmapEncoder;
    public final ImageVideoWrapperEncoder sourceEncoder;
    public final ResourceDecoder<File, Bitmap> cacheDecoder;
    public final ImageVideoBitmapDecoder sourceDecoder;

    public BitmapResourceFactory(DataLoadProvider<InputStream, Bitmap> streamBitmapLoadProvider,
                                 DataLoadProvider<ParcelFileDescriptor, Bitmap> fileDescriptorBitmapLoadProvider) {
        bitmapEncoder = streamBitmapLoadProvider.getEncoder();
        // Merges the stream source encoder (first) and the file-descriptor source encoder (second)
        // into one encoder for ImageVideoWrapper.
        sourceEncoder = new ImageVideoWrapperEncoder(streamBitmapLoadProvider.getSourceEncoder(),
                fileDescriptorBitmapLoadProvider.getSourceEncoder());
        // Cached Files are decoded only through the stream provider's cache decoder.
        cacheDecoder = streamBitmapLoadProvider.getCacheDecoder();
        // Pairs the decoders the same way; a null provider makes the constructor throw
        // NullPointerException at its first getter call.
        sourceDecoder =
                new ImageVideoBitmapDecoder(streamBitmapLoadProvider.getSourceDecoder(), fileDescriptorBitmapLoadProvider.getSourceDecoder());
    }

    @Override
    public Encoder<ImageVideoWrapper> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public ResourceDecoder<ImageVideoWrapper, Bitmap> getSourceDecoder() {
        return sourceDecoder;
    }

    @Override
    public ResourceDecoder<File, Bitmap> getCacheDecoder() {
        return cacheDecoder;
    }

    @Override
    public ResourceEncoder<Bitmap> getEncoder() {
        return bitmapEncoder;
    }
}
