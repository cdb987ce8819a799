package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The application's service that migrates stored data.
 */
public class MigrationService {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public MigrationService(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
