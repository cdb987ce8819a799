package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The account's scope: the scope registry, the listeners of the account and the scope's config.
 */
public class AccountScope {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  /** The scope of what is kept per signed-in user (ValueFactory2 hands it to the flag config). */
  public static final AccountScope USER = new AccountScope();

  public AccountScope(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
