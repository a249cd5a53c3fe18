/*
 * LRU cache of bitmaps keyed by string whose capacity is counted in bytes, since each entry weighs
 * its bitmap's byte count.
 */
package app.update;

import android.graphics.Bitmap;
import android.util.LruCache;

import internal.Intrinsics;

public final class BitmapCache extends LruCache<String, Bitmap> {
    public BitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(String str, Bitmap bitmap) {
        String key = str;
        Bitmap value = bitmap;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return value.getByteCount();
    }
}
