package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Loads the application's resources.
 */
public class ResourceLoader {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public ResourceLoader(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
