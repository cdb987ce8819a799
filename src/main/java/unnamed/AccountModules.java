package unnamed;

/**
 * Objects that an account's component makes fresh for each caller.
 */
public final class AccountModules {
  private AccountModules() {}

  public static StreamView createStreamView() {
    return new StreamView();
  }
}
