package unnamed;

import android.util.LruCache;

/** A cache that keeps the given number of its most recently used entries. */
public final class DasherDisabledCache extends LruCache<Object, Object> {
    public DasherDisabledCache(int maxSize) {
        super(maxSize);
    }
}
