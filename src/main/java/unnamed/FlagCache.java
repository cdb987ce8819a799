/*
 * LruCache with a fixed maximum of 4096. Because sizeOf is not overridden here, each entry counts
 * as one.
 */
package unnamed;

import android.util.LruCache;

public final class FlagCache extends LruCache {

    public FlagCache() {
        super(4096);
    }

}
