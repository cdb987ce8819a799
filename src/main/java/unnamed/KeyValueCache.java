package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * One of the account's key-value caches: its clock, loader, executors and storage, and the number
 * of the cache.
 */
public class KeyValueCache {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public KeyValueCache(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
