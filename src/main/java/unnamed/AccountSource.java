package unnamed;

/**
 * Where the accounts of the device come from: a load that may be served from what was loaded
 * before, a load that goes to the accounts' own store, and listeners told when they change.
 */
public interface AccountSource {
  /** The accounts, from an earlier load where one is kept. */
  ListenableFuture load();

  /** The accounts, loaded again from their store. */
  ListenableFuture loadFallback();

  void addListener(AccountListener listener);

  void removeListener(AccountListener listener);
}
