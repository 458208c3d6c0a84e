/*
 * Chooses the directory that the disk cache uses inside the app's cache directory.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public class DiskCacheDirFactory implements DiskLruCacheFactory.CacheDirectoryGetter
{
    public final Context context;
    public final String cacheName;

    public DiskCacheDirFactory(Context context, String cacheName)
    {
        this.context = context;
        this.cacheName = cacheName;
    }

    @Override
    public File getCacheDirectory()
    {
        File rootCacheDir = context.getCacheDir();

        // If the platform gives no cache directory, null is returned and no folder is chosen.
        if (rootCacheDir == null)
        {
            return null;
        }

        // With cacheName "img", the result is the subfolder img under the cache directory. A null
        // name uses the cache directory itself.
        if (cacheName != null)
        {
            return new File(rootCacheDir, cacheName);
        }

        return rootCacheDir;
    }
}
