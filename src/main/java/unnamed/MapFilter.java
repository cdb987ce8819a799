package unnamed;

import java.util.Map;
import java.util.function.Function;

/** Looks each key up in the map (kind 5, the only one built): its value, or null. */
public final class MapFilter implements Function {
    private final Map map;
    private final int kind;

    public MapFilter(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        return map.get(key);
    }
}
