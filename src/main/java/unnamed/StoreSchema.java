package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The schema of the stores' data.
 */
public class StoreSchema {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public StoreSchema(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
