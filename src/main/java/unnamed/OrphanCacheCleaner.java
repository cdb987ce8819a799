package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Cleans the account's caches that no config names any more: the configs by database name,
 * the storage and the executor.
 */
public class OrphanCacheCleaner {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public OrphanCacheCleaner(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
