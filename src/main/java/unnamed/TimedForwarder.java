/*
 * Wraps an AccountSource so that both load calls go through a CachedRequest that times and logs
 * them. Listener registration goes straight to the wrapped source.
 */
package unnamed;

public final class TimedForwarder implements AccountSource {
  private final AccountSource backend;
  private final CachedRequest tracker;

  @Override
  public final ListenableFuture loadFallback() {
    // Passing true makes the request call the backend's loadFallback instead of load.
    return tracker.fetch(true);
  }

  @Override
  public final ListenableFuture load() {
    return tracker.fetch(false);
  }

  @Override
  public final void addListener(AccountListener listener) {
    backend.addListener(listener);
  }

  @Override
  public final void removeListener(AccountListener listener) {
    backend.removeListener(listener);
  }

  public TimedForwarder(
      AccountSource backend, int kind, FetchLogger config, String name, Clock clock) {
    this.backend = backend;
    tracker = new CachedRequest(backend, kind, config, name);
  }
}
