package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The environment that a store is opened in: context, clock, executors and the values it starts
 * from.
 */
public class StoreEnvironment {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public StoreEnvironment(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }

  public static StoreEnvironment create(Object... parts) {
    return new StoreEnvironment(parts);
  }
}
