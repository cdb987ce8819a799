package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The application's registry of accounts.
 */
public class AccountRegistry {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public AccountRegistry(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
