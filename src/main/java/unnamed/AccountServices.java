package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The application's account services as one account's component sees them.
 */
public class AccountServices {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public AccountServices(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
