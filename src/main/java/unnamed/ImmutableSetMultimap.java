package unnamed;

import java.util.Set;

/**
 * Values grouped by key, each key's values a set, in the order the keys were first collected;
 * cannot be changed once built.
 */
public final class ImmutableSetMultimap {
    public static final ImmutableSetMultimap EMPTY = new ImmutableSetMultimap(ImmutableMap.builder().build(), 0);

    /** Each key's values, as an ImmutableSet. */
    private final ImmutableMap map;
    private final int size;

    public ImmutableSetMultimap(ImmutableMap map, int size) {
        this.map = map;
        this.size = size;
    }

    /** The key's values; an empty set for a key that has none. */
    public final ImmutableSet get(Object key) {
        ImmutableSet values = (ImmutableSet) map.get(key);
        return values == null ? ImmutableSet.of() : values;
    }

    /** The keys, each once. */
    public final Set keySet() {
        return map.keySet();
    }

    /** The number of key-value pairs. */
    public final int size() {
        return size;
    }
}
