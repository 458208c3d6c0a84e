package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * An Encoder for Resource values of T.
 */
public interface ResourceSource<T> extends Encoder<Resource<T>> {}
