package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps that do not change.
 */
public final class FixedMap {
  private FixedMap() {}

  public static Map single(Object key, Object value) {
    return Collections.singletonMap(key, value);
  }

  /** The two entries, in this order. */
  public static Map pair(Object key1, Object value1, Object key2, Object value2) {
    Map map = new LinkedHashMap(2);
    map.put(key1, value1);
    map.put(key2, value2);
    return Collections.unmodifiableMap(map);
  }
}
