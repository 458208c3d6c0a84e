package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;

/**
 * Memory cache that holds nothing: remove returns null, current and max size are 0, and clear,
 * trim and size-multiplier calls are ignored.
 */
public class NullRequest implements MemoryCache {
    public MemoryCache.ResourceRemovedListener listener;

    @Override
    public void clearMemory() {
    }

    @Override
    public int getCurrentSize() {
        return 0;
    }

    @Override
    public int getMaxSize() {
        return 0;
    }

    @Override
    public Resource<?> remove(Key cacheKey) {
        return null;
    }

    @Override
    public Resource<?> put(Key cacheKey, Resource<?> resource) {
        // Passes the given resource straight to the listener. setResourceRemovedListener must come
        // first, or this throws NullPointerException.
        this.listener.onResourceRemoved(resource);
        return null;
    }

    @Override
    public void setResourceRemovedListener(MemoryCache.ResourceRemovedListener requestListener) {
        this.listener = requestListener;
    }

    @Override
    public void trimMemory(int priority) {
    }

    @Override
    public void setSizeMultiplier(float scale) {
    }
}
