package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The application's bus of events.
 */
public class EventBus {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public EventBus(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
