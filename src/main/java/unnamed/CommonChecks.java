package unnamed;

import java.util.Map;

/**
 * Small shared conversions of the metadata stores.
 */
public final class CommonChecks {
  private CommonChecks() {}

  /** An immutable copy of the map, so later changes to the caller's map do not leak in. */
  public static ImmutableMap toImmutableMap(Map map) {
    return ImmutableMap.copyOf(map);
  }
}
