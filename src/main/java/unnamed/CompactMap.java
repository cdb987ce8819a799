package unnamed;

import java.util.LinkedHashMap;

/** A map for the few entries of one pass, in the order of adding. */
public final class CompactMap extends LinkedHashMap {
  public CompactMap() {}

  public CompactMap(int capacity) {
    super(capacity);
  }
}
