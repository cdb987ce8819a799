// Stand-in for android.support.v4.util.LruCache (Android support library, not fetched): the
// framework's android.util.LruCache.
package android.support.v4.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
