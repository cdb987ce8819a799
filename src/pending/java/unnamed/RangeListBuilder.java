/*
 * Keeps added ranges in insertion order, refusing empty ones; equal ranges are kept twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects non-empty ranges (moved from FragmentPeer2.addRange, which nothing calls).
 */
public final class RangeListBuilder {
   public final List ranges = new ArrayList();

   public final void addRange(ValueRange range) {
      boolean notEmpty;
      if(!range.isEmpty()) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      // The check comes before the add, so an empty range never reaches the list.
      Checks.checkArgument(notEmpty, "range must not be empty, but was %s", range);
      this.ranges.add(range);
   }
}
