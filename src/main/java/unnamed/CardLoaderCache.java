package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The cache of the account's card loaders: its executor and clock.
 */
public class CardLoaderCache {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public CardLoaderCache(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
