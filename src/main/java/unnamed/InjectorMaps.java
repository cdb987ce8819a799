package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps of injector factories, keyed by the name of the class that each injects.
 */
public final class InjectorMaps {
  private InjectorMaps() {}

  /** The entries of both maps; a key in both is a binding made twice, which is an error. */
  public static Map merge(Map first, Map second) {
    Map merged = new LinkedHashMap(first);
    for (Object entry : second.entrySet()) {
      Map.Entry e = (Map.Entry) entry;
      if (merged.put(e.getKey(), e.getValue()) != null) {
        throw new IllegalArgumentException("Multiple entries with same key: " + e.getKey());
      }
    }
    return Collections.unmodifiableMap(merged);
  }
}
