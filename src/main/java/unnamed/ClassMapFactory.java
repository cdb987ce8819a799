package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Provides a map binding: each key with the value that its provider gives, asked anew each time.
 */
public final class ClassMapFactory implements Factory2 {
  /** Provides the empty map. */
  public static final ClassMapFactory EMPTY = new ClassMapFactory(Collections.emptyMap());

  private final Map<Object, Provider2> providers;

  ClassMapFactory(Map<Object, Provider2> providers) {
    this.providers = providers;
  }

  @Override
  public Map get() {
    Map<Object, Object> map = new LinkedHashMap<>(CircleServiceDescriptors.hashMapCapacity(providers.size()));
    for (Map.Entry<Object, Provider2> entry : providers.entrySet()) {
      map.put(entry.getKey(), entry.getValue().get());
    }
    return map;
  }
}
