package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The account's entry point of posting.
 */
public class PostingEntryPoint {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public PostingEntryPoint(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
