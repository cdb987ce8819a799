package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The stream of the account's state, from its state source.
 */
public class StateStream {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public StateStream(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
