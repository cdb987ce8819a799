package unnamed;

import java.util.Comparator;
import java.util.SortedSet;

/** Checks on iterables that are already sorted. */
public final class SortedIterables {
  private SortedIterables() {}

  /** Whether {@code elements} is sorted by a comparator equal to {@code comparator}. */
  public static boolean hasSameComparator(Comparator<?> comparator, Iterable<?> elements) {
    Comparator<?> own;
    if (elements instanceof ImmutableSortedSet) {
      own = ((ImmutableSortedSet<?>) elements).comparator();
    } else if (elements instanceof SortedSet) {
      own = ((SortedSet<?>) elements).comparator();
      if (own == null) {
        own = EmptyIterable.INSTANCE;
      }
    } else {
      return false;
    }
    return comparator.equals(own);
  }
}
