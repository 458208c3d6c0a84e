package unnamed;

/**
 * Request that loads nothing: load returns null, mode and size are 0, and clear, priority and
 * scale calls are ignored.
 */
public class NullRequest implements Request {
    public Request.RequestListener listener;

    @Override // unnamed.Request
    public void clear() {
    }

    @Override // unnamed.Request
    public int getMode() {
        return 0;
    }

    @Override // unnamed.Request
    public int getSize() {
        return 0;
    }

    @Override // unnamed.Request
    public Resource<?> load(CacheKey cacheKey) {
        return null;
    }

    @Override // unnamed.Request
    public Resource<?> resolve(CacheKey cacheKey, Resource<?> resource) {
        // Passes the given resource straight to the listener. setListener must come first, or this
        // throws NullPointerException.
        this.listener.onResourceReady(resource);
        return null;
    }

    @Override // unnamed.Request
    public void setListener(Request.RequestListener requestListener) {
        this.listener = requestListener;
    }

    @Override // unnamed.Request
    public void setPriority(int priority) {
    }

    @Override // unnamed.Request
    public void setScale(float scale) {
    }
}
