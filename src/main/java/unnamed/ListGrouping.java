package unnamed;

import java.util.Set;

/**
 * Values grouped by key, each key's values a list in collection order, the keys in the order they
 * were first collected; cannot be changed once built.
 */
public final class ListGrouping {
    /** Each key's values, as an ImmutableList. */
    public final ImmutableMap map;

    public ListGrouping(ImmutableMap map) {
        this.map = map;
    }

    /** The keys, each once. */
    public final Set keys() {
        return map.keySet();
    }

    /** The key's values; an empty list for a key that has none. */
    public final ImmutableList valuesFor(Object key) {
        ImmutableList values = (ImmutableList) map.get(key);
        return values == null ? ImmutableList.of() : values;
    }
}
