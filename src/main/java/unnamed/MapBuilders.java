package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small maps that do not change, in the order their entries are given.
 */
public final class MapBuilders {
  private MapBuilders() {}

  public static Map of(Object key1, Object value1, Object key2, Object value2) {
    if (key1.equals(key2)) {
      throw new IllegalArgumentException("Multiple entries with same key: " + key1);
    }
    Map map = new LinkedHashMap(2);
    map.put(key1, value1);
    map.put(key2, value2);
    return Collections.unmodifiableMap(map);
  }
}
