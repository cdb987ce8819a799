package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set that cannot be changed once made; it iterates in the order that its elements came in. */
public class ImmutableSet<E> extends AbstractSet<E> {
  private static final ImmutableSet<Object> EMPTY = new ImmutableSet<>(Collections.emptySet());

  private final Set<E> elements;

  ImmutableSet(Set<E> elements) {
    this.elements = elements;
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableSet<E> of() {
    return (ImmutableSet<E>) EMPTY;
  }

  @SafeVarargs
  public static <E> ImmutableSet<E> of(E... elements) {
    return copyOf(Arrays.asList(elements));
  }

  /** The six elements, then those of others, in that order; none may be null. */
  @SafeVarargs
  public static <E> ImmutableSet<E> ofElements(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
    java.util.List<E> all = new java.util.ArrayList<>(Arrays.asList(e1, e2, e3, e4, e5, e6));
    all.addAll(Arrays.asList(others));
    return copyOf(all);
  }

  /** The distinct elements of {@code elements}, first appearance first; none may be null. */
  @SuppressWarnings("unchecked")
  public static <E> ImmutableSet<E> copyOf(Iterable<? extends E> elements) {
    if (elements instanceof ImmutableSet) {
      return (ImmutableSet<E>) elements;
    }
    LinkedHashSet<E> copy = new LinkedHashSet<>();
    for (E element : elements) {
      if (element == null) {
        throw new NullPointerException("null element");
      }
      copy.add(element);
    }
    return copy.isEmpty() ? of() : new ImmutableSet<>(Collections.unmodifiableSet(copy));
  }

  public static <E> ImmutableSetBuilder<E> builder() {
    return new ImmutableSetBuilder<>();
  }

  @Override
  public Iterator<E> iterator() {
    return elements.iterator();
  }

  /** An iterator over the elements that cannot remove them. */
  public Iterator<E> unmodifiableIterator() {
    return java.util.Collections.unmodifiableSet(elements).iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public boolean contains(Object o) {
    return elements.contains(o);
  }

  /** The elements as a list, in the set's order. */
  public ImmutableList<E> asList() {
    return ImmutableList.copyOf(elements);
  }
}
