package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The account's upload service: context, account, upload client and settings.
 */
public class UploadService {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public UploadService(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
