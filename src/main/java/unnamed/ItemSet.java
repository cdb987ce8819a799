package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The card kinds that a registry knows, in the order they were added.
 */
public final class ItemSet {
  public final Set items;

  ItemSet(Set items) {
    this.items = Collections.unmodifiableSet(items);
  }

  public static ItemSetBuilder builderWithCapacity(int capacity) {
    return new ItemSetBuilder(new LinkedHashSet(capacity));
  }
}
