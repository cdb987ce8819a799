/*
 * Collects non-null elements in add order; build hands the list to ImmutableList.copyOf, which
 * copies it, so later adds leave built lists unchanged and an empty builder yields the shared
 * empty list.
 */
package unnamed;

import java.util.ArrayList;

/** Gathers the elements of an {@link ImmutableList}, in the order that they are added. */
public final class ImmutableListBuilder<E> {
  private final ArrayList<E> elements = new ArrayList<>();

  public ImmutableListBuilder<E> add(E element) {
    // A null throws at once, naming the index it would have taken.
    if (element == null) {
      throw new NullPointerException("at index " + elements.size());
    }
    elements.add(element);
    return this;
  }

  public ImmutableListBuilder<E> addAll(Iterable<? extends E> more) {
    for (E element : more) {
      add(element);
    }
    return this;
  }

  public ImmutableListBuilder<E> addAll(E[] more) {
    for (E element : more) {
      add(element);
    }
    return this;
  }

  public ImmutableList<E> build() {
    return ImmutableList.copyOf(elements);
  }
}
