package unnamed;

import java.util.Map;

/**
 * Provides a map binding of providers: each key with the provider of its value, so that a caller
 * asks for a value only when it needs one.
 */
public final class ProviderMapFactory implements Factory2 {
  public final Map<Object, Provider2> map;

  ProviderMapFactory(Map<Object, Provider2> map) {
    this.map = map;
  }

  @Override
  public Map<Object, Provider2> get() {
    return map;
  }
}
