/*
 * Starts a backend load for each fetch and attaches a TimedCallback that logs the outcome and
 * latency through config. The caller gets the backend's future back untouched.
 */
package unnamed;

final class CachedRequest {
  private final AccountSource backend;
  public final FetchLogger config;
  public final int kind;
  public final String name;

  public final ListenableFuture fetch(boolean fresh) {
    // This is captured before the load starts, so the logged latency covers the whole backend
    // call.
    long requestStartMillis = System.currentTimeMillis();
    ListenableFuture resultFuture = fresh ? backend.loadFallback() : backend.load();
    Futures2.addCallback(resultFuture, new TimedCallback(this, fresh, requestStartMillis), DirectExecutor.INSTANCE);
    return resultFuture;
  }

  public CachedRequest(AccountSource backend, int kind, FetchLogger config, String name) {
    this.backend = backend;
    this.config = config;
    this.kind = kind;
    this.name = name;
  }
}
