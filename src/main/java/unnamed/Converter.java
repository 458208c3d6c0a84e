/*
 * Maps a Glide Resource of type Z to one of type R, named by an id.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public interface Converter<Z, R> {
    Resource<R> convert(Resource<Z> resource);

    String getId();
}
