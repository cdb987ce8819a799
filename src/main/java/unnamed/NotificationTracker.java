package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Tracks the account's notifications on their channel.
 */
public class NotificationTracker {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public NotificationTracker(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
