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

    @Override // MemoryCache
    public void clearMemory() {
    }

    @Override // MemoryCache
    public int getCurrentSize() {
        return 0;
    }

    @Override // MemoryCache
    public int getMaxSize() {
        return 0;
    }

    @Override // MemoryCache
    public Resource<?> remove(Key cacheKey) {
        return null;
    }

    @Override // MemoryCache
    public Resource<?> put(Key cacheKey, Resource<?> resource) {
        // Passes the given resource straight to the listener. setResourceRemovedListener must come
        // first, or this throws NullPointerException.
        this.listener.onResourceRemoved(resource);
        return null;
    }

    @Override // MemoryCache
    public void setResourceRemovedListener(MemoryCache.ResourceRemovedListener requestListener) {
        this.listener = requestListener;
    }

    @Override // MemoryCache
    public void trimMemory(int priority) {
    }

    @Override // MemoryCache
    public void setSizeMultiplier(float scale) {
    }
}
