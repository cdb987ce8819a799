package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A flag condition that holds when all its parts hold: each flag constant in entries (by proto
 * number) and each FlagAnyOf in settings (CompoundFlagValue).
 */
public final class RouteSpec {
  public final IntArrayList entries = new IntArrayList();
  public final List<FlagAnyOf> settings = new ArrayList<>();
}
