package unnamed;

import java.util.concurrent.Callable;

/**
 * Account work of the launch screen, run off the main thread; kind picks the work.
 */
public final class AccountCallable implements Callable {
  private final AccountStore accountStore;
  private final int kind;

  public AccountCallable(AccountStore accountStore, int kind) {
    this.accountStore = accountStore;
    this.kind = kind;
  }

  @Override
  public Object call() {
    switch (kind) {
      case 0:
        // Refreshes the accounts: the store is read from disk, so later reads on the main thread
        // find it loaded.
        accountStore.getAllAccounts();
        return null;
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
