package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The tags that a trace carries, a set that does not change.
 */
public final class TagSet {
  public final Set tags;

  TagSet(Set tags) {
    this.tags = Collections.unmodifiableSet(tags);
  }

  public static TagSet fromSet(Set tags) {
    return tags.isEmpty() ? TagSets.EMPTY : new TagSet(new LinkedHashSet(tags));
  }

  /** The tags of both sets. */
  public static TagSet merge(TagSet first, TagSet second) {
    if (second.tags.isEmpty()) {
      return first;
    }
    if (first.tags.isEmpty()) {
      return second;
    }
    Set all = new LinkedHashSet(first.tags);
    all.addAll(second.tags);
    return new TagSet(all);
  }

  @Override
  public String toString() {
    return tags.toString();
  }
}
