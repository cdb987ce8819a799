package unnamed;

import java.util.Collections;

/**
 * Tag sets that are shared.
 */
public final class TagSets {
  public static final TagSet EMPTY = new TagSet(Collections.emptySet());

  private TagSets() {}
}
