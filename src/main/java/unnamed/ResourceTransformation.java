package unnamed;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms a resource for a target width and height, and getId names the transformation.
 */
public interface ResourceTransformation<T> {

    Resource<T> transform(Resource<T> resource, int outWidth, int outHeight);

    String getId();
}
