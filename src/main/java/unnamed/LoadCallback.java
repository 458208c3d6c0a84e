package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.stub.LoadJob;
import com.bumptech.glide.load.engine.stub.LoadedResource;

/**
 * Receives the outcome of a load: the loaded resource on success, or the failing job and its key.
 */
public interface LoadCallback {
    void onLoadComplete(Key key, LoadedResource<?> resource);

    void onLoadFailed(LoadJob job, Key key);
}
