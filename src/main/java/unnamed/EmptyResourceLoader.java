package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class EmptyResourceLoader<T, Z> implements ResourceDecoder<T, Z>
{
    /**
     * One shared instance serves every type pair, because load always returns null.
     */
    public static final EmptyResourceLoader<?, ?> EMPTY_LOADER = new EmptyResourceLoader();

    public static <T, Z> EmptyResourceLoader<T, Z> empty()
    {
        return (EmptyResourceLoader<T, Z>) EMPTY_LOADER;
    }

    @Override
    public Resource<Z> decode(T resource, int width, int height)
    {
        // The id is empty.
        return null;
    }

    @Override
    public String getId()
    {
        return "";
    }
}
