package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A flag condition that holds when any of its parts holds: a flag constant in entries (by proto
 * number) or a RouteSpec in settings (CompoundFlagValue).
 */
public final class FlagAnyOf {
  public final IntArrayList entries = new IntArrayList();
  public final List<RouteSpec> settings = new ArrayList<>();
}
