package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The account's upload manager: the HTTP service, executors, queue and handlers of its uploads.
 */
public class UploadManager {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public UploadManager(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
