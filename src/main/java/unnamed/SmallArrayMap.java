package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A map for a handful of entries, kept in two arrays in the order they were added: by index
 * (keyAt, valueAt up to count) as well as by key.
 */
public final class SmallArrayMap {
    public int count;
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];

    private int indexOf(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    /** Sets the key's value; gives the value it had, or null. */
    public final Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count] = value;
        count++;
        return null;
    }

    public final Object keyAt(int index) {
        if (index >= count) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return keys[index];
    }

    public final Object valueAt(int index) {
        if (index >= count) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return values[index];
    }
}
