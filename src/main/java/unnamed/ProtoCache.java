package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages kept in memory by key, such as what a screen last learned from the server. An update
 * runs a function over the kept message (null when none is kept) and keeps what it gives.
 */
public final class ProtoCache {
    private final Map<Object, Object> values = new HashMap<>();

    /** The message kept under the key, or null. */
    public synchronized Object get(Object key) {
        return values.get(key);
    }

    public ListenableFuture update(Object key, Function2 update) {
        Object updated;
        synchronized (this) {
            updated = update.apply(values.get(key));
            values.put(key, updated);
        }
        return FutureUtils2.immediateFuture(updated);
    }
}
