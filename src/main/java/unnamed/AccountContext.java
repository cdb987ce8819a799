package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The account's context: the application's account registry and migration service.
 */
public class AccountContext {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public AccountContext(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
