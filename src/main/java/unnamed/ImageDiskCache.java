/*
 * A Glide disk LRU cache factory whose folder comes from DiskCacheDirFactory. The shorter
 * constructors fill in DiskLruCacheFactory's default folder name and size.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public final class ImageDiskCache extends DiskLruCacheFactory {
    public ImageDiskCache(Context context) {
        this(context, DEFAULT_DISK_CACHE_DIR, DEFAULT_DISK_CACHE_SIZE);
    }

    public ImageDiskCache(Context context, int size) {
        this(context, DEFAULT_DISK_CACHE_DIR, size);
    }

    public ImageDiskCache(final Context context, final String diskCacheName, int diskCacheSize) {
        // The factory asks DiskCacheDirFactory for the directory, instead of being given a File
        // here.
        super(new DiskCacheDirFactory(context, diskCacheName), diskCacheSize);
    }
}
