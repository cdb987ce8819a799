package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Spliterator;

/** A list that cannot be changed once made; its elements keep the order that they were given in. */
public final class ImmutableList<E> extends AbstractList<E> {
  /** What a spliterator over such a list reports of it. */
  public static final int CHARACTERISTICS = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED;
  private static final ImmutableList<Object> EMPTY = new ImmutableList<>(Collections.emptyList());

  private final List<E> elements;

  private ImmutableList(List<E> elements) {
    this.elements = elements;
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> of() {
    return (ImmutableList<E>) EMPTY;
  }

  @SafeVarargs
  public static <E> ImmutableList<E> of(E... elements) {
    return copyOf(Arrays.asList(elements));
  }

  /** The elements of {@code elements} in their order; none may be null. */
  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
    if (elements instanceof ImmutableList) {
      return (ImmutableList<E>) elements;
    }
    ArrayList<E> copy = new ArrayList<>();
    for (E element : elements) {
      if (element == null) {
        throw new NullPointerException("at index " + copy.size());
      }
      copy.add(element);
    }
    return copy.isEmpty() ? of() : new ImmutableList<>(Collections.unmodifiableList(copy));
  }

  public static <E> ImmutableListBuilder<E> builder() {
    return new ImmutableListBuilder<>();
  }

  @Override
  public E get(int index) {
    return elements.get(index);
  }

  @Override
  public int size() {
    return elements.size();
  }
}
