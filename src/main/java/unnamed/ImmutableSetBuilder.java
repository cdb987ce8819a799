package unnamed;

import java.util.ArrayList;

/** Gathers the elements of an {@link ImmutableSet}; an element added twice is kept once. */
public final class ImmutableSetBuilder<E> {
  private final ArrayList<E> elements = new ArrayList<>();

  public ImmutableSetBuilder<E> add(E element) {
    if (element == null) {
      throw new NullPointerException("null element");
    }
    elements.add(element);
    return this;
  }

  public ImmutableSetBuilder<E> addAll(Iterable<? extends E> more) {
    for (E element : more) {
      add(element);
    }
    return this;
  }

  public ImmutableSet<E> build() {
    return ImmutableSet.copyOf(elements);
  }
}
