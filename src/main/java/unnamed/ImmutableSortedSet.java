package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;

/** A set that cannot be changed once made; it iterates in the order of its comparator. */
public class ImmutableSortedSet<E> extends ImmutableSet<E> {
  private final Comparator<? super E> comparator;

  ImmutableSortedSet(Comparator<? super E> comparator, LinkedHashSet<E> sorted) {
    super(Collections.unmodifiableSet(sorted));
    this.comparator = comparator;
  }

  /**
   * The first {@code n} elements of {@code contents}, sorted by {@code comparator}, with
   * duplicates (elements that compare equal) dropped; none may be null.
   */
  @SuppressWarnings("unchecked")
  public static <E> ImmutableSortedSet<E> construct(Comparator<? super E> comparator, int n, Object... contents) {
    Object[] elements = Arrays.copyOf(contents, n);
    for (Object element : elements) {
      if (element == null) {
        throw new NullPointerException("null element");
      }
    }
    Arrays.sort(elements, (Comparator<Object>) comparator);
    LinkedHashSet<E> sorted = new LinkedHashSet<>();
    Object last = null;
    for (Object element : elements) {
      if (last == null || ((Comparator<Object>) comparator).compare(last, element) != 0) {
        sorted.add((E) element);
      }
      last = element;
    }
    return new ImmutableSortedSet<>(comparator, sorted);
  }

  public Comparator<? super E> comparator() {
    return comparator;
  }

  /** Whether this set is a view of part of a larger one; sets made here never are. */
  public boolean isPartialView() {
    return false;
  }
}
