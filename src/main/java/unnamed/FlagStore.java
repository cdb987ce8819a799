package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * An account's flag store: opened from the store schema, serializer, executor, environment and the
 * account's store config that it reads its flags from. The feature flag factories read their
 * feature's flags from it.
 */
public class FlagStore {
  /** What the store was opened from, in the order its builder hands them. */
  public final List parts;

  public FlagStore(Object... parts) {
    this.parts = Arrays.asList(parts);
  }
}
