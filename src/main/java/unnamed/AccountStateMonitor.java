package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Watches the state of an account.
 */
public class AccountStateMonitor {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public AccountStateMonitor(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
