package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The sync of the account's stream database with its card render service.
 */
public class StreamDatabaseSync {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public StreamDatabaseSync(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
