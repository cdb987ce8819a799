package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set that is given all its elements when it is made and never changes, in their order. */
public final class FixedSet extends AbstractSet {
  private final Set elements;

  private FixedSet(Set elements) {
    this.elements = elements;
  }

  public static FixedSet of(Object... elements) {
    return new FixedSet(Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(elements))));
  }

  @Override
  public Iterator iterator() {
    return elements.iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public boolean contains(Object o) {
    return elements.contains(o);
  }
}
