package unnamed;

/**
 * Receives the outcome of a load: the loaded resource on success, or the failing job and its key.
 */
public interface LoadCallback {
    void onLoadComplete(ResourceKey key, LoadedResource<?> resource);

    void onLoadFailed(LoadJob job, ResourceKey key);
}
