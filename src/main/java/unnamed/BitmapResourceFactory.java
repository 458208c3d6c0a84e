package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.InputStream;

/**
 * Combines a stream bitmap provider and a file-descriptor bitmap provider into one provider for
 * SourceData.
 */
public class BitmapResourceFactory implements LoadProvider<SourceData, Bitmap> {

    public final ResultEncoder<Bitmap> bitmapEncoder;
    public final SourceDataEncoder sourceEncoder;
    public final Decoder<File, Bitmap> cacheDecoder;
    public final SourceDataBitmapDecoder sourceDecoder;

    public BitmapResourceFactory(LoadProvider<InputStream, Bitmap> streamBitmapLoadProvider,
                                 LoadProvider<ParcelFileDescriptor, Bitmap> fileDescriptorBitmapLoadProvider) {
        // The result encoder and cache decoder come only from the stream provider. The
        // file-descriptor provider contributes only its source encoder and source decoder.
        bitmapEncoder = streamBitmapLoadProvider.getEncoder();
        sourceEncoder = new SourceDataEncoder(streamBitmapLoadProvider.getSourceEncoder(),
                fileDescriptorBitmapLoadProvider.getSourceEncoder());
        cacheDecoder = streamBitmapLoadProvider.getCacheDecoder();
        sourceDecoder =
                new SourceDataBitmapDecoder(streamBitmapLoadProvider.getSourceDecoder(), fileDescriptorBitmapLoadProvider.getSourceDecoder());
    }

    @Override
    public SourceEncoder<SourceData> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public Decoder<SourceData, Bitmap> getSourceDecoder() {
        return sourceDecoder;
    }

    @Override
    public Decoder<File, Bitmap> getCacheDecoder() {
        return cacheDecoder;
    }

    @Override
    public ResultEncoder<Bitmap> getEncoder() {
        return bitmapEncoder;
    }
}
