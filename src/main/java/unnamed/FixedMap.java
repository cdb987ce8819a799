package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Maps that do not change.
 */
public final class FixedMap {
  private FixedMap() {}

  public static Map single(Object key, Object value) {
    return Collections.singletonMap(key, value);
  }
}
