package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public final class ImageDiskCache extends DiskLruCacheFactory {
    public ImageDiskCache(Context context) {
        // Default size is 250 MiB: 250 * 1024 * 1024 = 262,144,000 bytes, which fits in an int.
        this(context, "image_manager_disk_cache", 250 * 1024 * 1024);
    }

    public ImageDiskCache(Context context, int size) {
        this(context, "image_manager_disk_cache", size);
    }

    public ImageDiskCache(final Context context, final String diskCacheName, int diskCacheSize) {
        super(new DiskCacheDirFactory(context, diskCacheName), diskCacheSize);
    }
}
