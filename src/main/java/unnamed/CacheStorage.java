package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The storage of the account's caches: its context, executor and cache directory.
 */
public class CacheStorage {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public CacheStorage(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
