package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Collects key-value pairs while a stream is gathered into a multimap: map holds each key's
 * values, in the order the keys first came; as sets (no repeated value) or as lists.
 */
public final class MultimapAccumulator {
    public final Map map = new LinkedHashMap();
    private final boolean distinctValues;

    public MultimapAccumulator(boolean distinctValues) {
        this.distinctValues = distinctValues;
    }

    public final void put(Object key, Object value) {
        Collection values = (Collection) map.get(key);
        if (values == null) {
            values = distinctValues ? new LinkedHashSet() : new ArrayList();
            map.put(key, values);
        }
        values.add(value);
    }

    public final MultimapAccumulator combine(MultimapAccumulator other) {
        for (Object entry : other.map.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            for (Object value : (Collection) pair.getValue()) {
                put(pair.getKey(), value);
            }
        }
        return this;
    }

    /** The pairs as a set multimap; keys without values are left out. */
    public final ImmutableSetMultimap toSetMultimap() {
        ImmutableMapBuilder builder = ImmutableMap.builder();
        int size = 0;
        for (Object entry : map.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            ImmutableSet values = ImmutableSet.copyOf((Collection) pair.getValue());
            if (!values.isEmpty()) {
                builder.put(pair.getKey(), values);
                size += values.size();
            }
        }
        return size == 0 ? ImmutableSetMultimap.EMPTY : new ImmutableSetMultimap(builder.build(), size);
    }

    /** The pairs as a list grouping. */
    public final ListGrouping toListGrouping() {
        ImmutableMapBuilder builder = ImmutableMap.builder();
        for (Object entry : map.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            builder.put(pair.getKey(), ImmutableList.copyOf((Collection) pair.getValue()));
        }
        return new ListGrouping(builder.build());
    }
}
