/*
 * Reports the outcome of an engine load: the finished resource with its key, or the failed job
 * with its key.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.stub.EngineJob;
import com.bumptech.glide.load.engine.stub.EngineResource;

public interface LoadCallback {
    void onLoadComplete(Key key, EngineResource<?> resource);

    void onLoadFailed(EngineJob job, Key key);
}
