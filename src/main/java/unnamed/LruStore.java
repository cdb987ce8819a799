package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that holds at most maxSize entries and drops the least recently used one when a put goes
 * over that; onItemEvicted is told of each dropped entry.
 */
public class LruStore {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true);
    private final long maxSize;

    public LruStore(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        Object previous = entries.put(key, value);
        Iterator<Map.Entry<Object, Object>> iterator = entries.entrySet().iterator();
        while (entries.size() > maxSize && iterator.hasNext()) {
            Map.Entry<Object, Object> eldest = iterator.next();
            iterator.remove();
            onItemEvicted(eldest.getKey(), eldest.getValue());
        }
        return previous;
    }

    protected void onItemEvicted(Object key, Object value) {}
}
