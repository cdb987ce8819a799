/*
 * Keeps its pairs in two parallel lists, which put keeps in step under the object's lock. get and
 * put find a key by a linear equals search, so both take longer as keys are added.
 */
package unnamed;

import java.util.ArrayList;

/** RequestLogger's batches by account name, in the order they were added; size is their count. */
public final class BatchMap {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    public int size;

    public synchronized Object get(Object key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    /**
     * A new key is added at the end and raises size. A known key keeps its place and only has its
     * value replaced.
     */
    public synchronized void put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index < 0) {
            keys.add(key);
            values.add(value);
            size = keys.size();
        } else {
            values.set(index, value);
        }
    }

    /**
     * Indexes run from 0 to size - 1 in the order the keys were added; any other index makes the
     * list throw.
     */
    public synchronized Object keyAt(int index) {
        return keys.get(index);
    }

    public synchronized Object valueAt(int index) {
        return values.get(index);
    }
}
