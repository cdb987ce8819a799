package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Resolves the text of square header cards with the resource loader.
 */
public class SquareHeaderResolver {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public SquareHeaderResolver(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
