package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Resolves the text of poll cards with the resource loader.
 */
public class PollResolver {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public PollResolver(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
