package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides a set made anew on each call from what its contributions provide: one element from each
 * element provider, and every element of what each collection provider gives.
 */
public final class SetProvider implements Factory2 {
  /** Provides the empty set. */
  public static final SetProvider EMPTY = new SetProvider(Collections.emptyList(), Collections.emptyList());

  private final List elementProviders;
  private final List collectionProviders;

  public SetProvider(List elementProviders, List collectionProviders) {
    this.elementProviders = elementProviders;
    this.collectionProviders = collectionProviders;
  }

  @Override
  public Set get() {
    LinkedHashSet<Object> set = new LinkedHashSet<>();
    for (Object provider : elementProviders) {
      Object element = ((Provider2) provider).get();
      if (element == null) {
        throw new NullPointerException("A set element provider gave null: " + provider);
      }
      set.add(element);
    }
    for (Object provider : collectionProviders) {
      for (Object element : (Collection<?>) ((Provider2) provider).get()) {
        if (element == null) {
          throw new NullPointerException("A set collection provider gave a null element: " + provider);
        }
        set.add(element);
      }
    }
    return Collections.unmodifiableSet(set);
  }
}
