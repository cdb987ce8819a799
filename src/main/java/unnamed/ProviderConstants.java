package unnamed;

import java.util.Collections;

/**
 * Providers that give constants.
 */
public final class ProviderConstants {
  private ProviderConstants() {}

  /** Provides the empty map: a map binding that has no entries. */
  public static final Provider2 EMPTY = Collections::emptyMap;
}
