package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The map with no entries.
 */
public final class EmptyMap extends AbstractMap {
  public static final EmptyMap INSTANCE = new EmptyMap();

  /** The number of entries, which is none. */
  public final int c = 0;

  private EmptyMap() {}

  @Override
  public Set entrySet() {
    return Collections.emptySet();
  }
}
