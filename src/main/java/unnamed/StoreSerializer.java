package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Writes and reads the stores' data.
 */
public class StoreSerializer {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public StoreSerializer(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
