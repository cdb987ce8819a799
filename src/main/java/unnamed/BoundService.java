package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A service bound for the account: the number of the binding and what it was made from.
 */
public class BoundService {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public BoundService(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
