package unnamed;

import android.content.Context;

import java.io.File;

public class DiskCacheDirFactory implements DiskCacheFactory.CacheDirGetter
{
    public final Context context;
    public final String cacheName;

    public DiskCacheDirFactory(Context context, String cacheName)
    {
        this.context = context;
        this.cacheName = cacheName;
    }

    @Override
    public File getDiskCacheDir()
    {
        // Returns null when the context has no cache directory. A null cacheName means the root
        // cache directory itself.
        File rootCacheDir = context.getCacheDir();

        if (rootCacheDir == null)
        {
            return null;
        }

        if (cacheName != null)
        {
            return new File(rootCacheDir, cacheName);
        }

        return rootCacheDir;
    }
}
