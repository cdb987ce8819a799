package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entries of a map binding while the component puts them (ProviderMaps), each key with the
 * provider of its value.
 */
public final class ProviderMapBuilder {
  final Map<Object, Provider2> entries;

  public ProviderMapBuilder(int size) {
    entries = new LinkedHashMap<>(CircleServiceDescriptors.hashMapCapacity(size));
  }
}
