/*
 * Glide ResourceDecoder that never yields a resource: decode always returns null and getId an
 * empty string. empty() hands out one shared instance for any type pair.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class EmptyResourceDecoder<T, Z> implements ResourceDecoder<T, Z>
{
    /**
     * One shared instance serves every type pair, because decode always returns null.
     */
    public static final EmptyResourceDecoder<?, ?> EMPTY_DECODER = new EmptyResourceDecoder();

    public static <T, Z> EmptyResourceDecoder<T, Z> empty()
    {
        // The unchecked cast has no effect at run time, because the class keeps no state tied to T
        // or Z.
        return (EmptyResourceDecoder<T, Z>) EMPTY_DECODER;
    }

    @Override
    public Resource<Z> decode(T resource, int width, int height)
    {
        return null;
    }

    @Override
    public String getId()
    {
        return "";
    }
}
