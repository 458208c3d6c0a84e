/*
 * A Glide memory cache whose capacity is counted in resource sizes rather than entries. It reports
 * each eviction to an optional removal listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

/**
 * A memory cache for {@link Resource}s, sized by each resource's size.
 */

public class ResourceLruCache extends LruCache<Key, Resource<?>>
        implements MemoryCache {

    public MemoryCache.ResourceRemovedListener listener;

    public ResourceLruCache(int size) {
        super(size);
    }

    @Override
    public void onItemEvicted(Key key, Resource<?> item) {
        if (listener != null) {
            listener.onResourceRemoved(item);
        }
    }

    @Override
    public void setResourceRemovedListener(MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getSize(Resource<?> item) {
        // LruCache weighs each entry by this value when checking against the maximum size.
        return item.getSize();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        // The checks run from the highest level down. Moderate or above empties the cache, and
        // levels from background up to moderate halve it, so a maximum of 100 trims to 50. Lower
        // levels leave the cache unchanged.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            trimToSize(getMaxSize() / 2);
        }
    }
}
