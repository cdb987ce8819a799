package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * One of the account's data stores.
 */
public class AccountDataStore {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public AccountDataStore(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
