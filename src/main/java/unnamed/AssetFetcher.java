/*
 * Loads a value of type T from an asset path through Glide's fetcher contract. loadData calls the
 * subclass's open and keeps the result, and cleanup later hands that same value to the subclass's
 * close. The asset path also serves as the fetcher's id.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * An abstract class to retrieve data from the app's assets.
 *
 * @param <T> The type of data returned by this fetcher.
 */
public abstract class AssetFetcher<T> implements DataFetcher<T> {
    public static final String TAG = "AssetUriFetcher";
    public final String assetPath;
    public final AssetManager assetManager;
    /**
     * Only loadData sets this, so it stays null if open threw, and cleanup relies on that to skip
     * closing.
     */
    public T data;

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public T loadData(Priority priority) throws Exception {
        data = open(assetManager, assetPath);
        return data;
    }

    @Override
    public void cleanup() {
        if (data == null) {
            // We didn't successfully open the asset.
            return;
        }

        // A close failure is only logged at verbose level and is never rethrown.
        try {
            close(data);
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Failed to close data", e);
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public String getId() {
        return assetPath;
    }

    public abstract T open(AssetManager assetManager, String path) throws IOException;

    public abstract void close(T data) throws IOException;
}
