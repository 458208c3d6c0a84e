/*
 * Loads a resource of type Z from T at a requested width and height.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceLoader<T, Z>
{
    public Resource<Z> load(T resource, int width, int height) throws IOException;

    public String getId();
}
