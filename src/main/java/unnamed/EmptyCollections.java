package unnamed;

import java.util.Collections;

/** The empty immutable set, which a method with no scopes of its own takes. */
public final class EmptyCollections extends ImmutableSet<Object> {
  public static final EmptyCollections EMPTY = new EmptyCollections();
  public static final EmptyCollections EMPTY_SET = EMPTY;

  private EmptyCollections() {
    super(Collections.emptySet());
  }
}
