/*
 * Glide Transformation that hands back the resource it is given, with an empty id; the single
 * shared EMPTY instance is returned through getInstance by an unchecked cast.
 */
package unnamed;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public class IdentityTransformation<T> implements Transformation<T> {
    public static final Transformation<?> EMPTY = new IdentityTransformation<>();

    public static <T> IdentityTransformation<T> getInstance() {
        return (IdentityTransformation<T>) EMPTY;
    }

    @Override
    public Resource<T> transform(Resource<T> resource, int width, int height) {
        // Width and height are ignored, and the same resource object comes back.
        return resource;
    }

    @Override
    public String getId() {
        return "";
    }
}
