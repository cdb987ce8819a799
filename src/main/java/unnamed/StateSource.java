package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The account's state source, read from its data store adapter.
 */
public class StateSource {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public StateSource(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
