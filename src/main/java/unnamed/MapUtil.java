package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small maps written out key by value.
 */
public final class MapUtil {
  private MapUtil() {}

  /** The map of the given keys and values, taken in pairs, in that order; it cannot be changed. */
  public static Map of(Object... keysAndValues) {
    Map map = new LinkedHashMap();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return Collections.unmodifiableMap(map);
  }
}
