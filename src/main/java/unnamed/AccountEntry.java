package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One account's entry in the account store: the account's choice, fetched by the loader it was made
 * with, and the callbacks (each with the executor it runs on) told when the account changes or is
 * removed. callbacks is guarded by lock. A fetched result without a choice is reported to the
 * reporter.
 */
public final class AccountEntry {
  /** Told when a fetched result holds no choice. */
  public interface Reporter {
    void report();
  }

  public final Object lock = new Object();
  public final Map<Callback, Executor> callbacks = new LinkedHashMap<>();
  public final Reporter reporter;
  private final FutureSource loader;

  public AccountEntry(FutureSource loader, Reporter reporter) {
    this.loader = loader;
    this.reporter = reporter;
  }

  /** Whether the fetched result holds a choice (bit 1). */
  public static boolean isEnabled(TagResult result) {
    return (result.bitField0 & 1) != 0;
  }

  /** Fetches the account's TagResult; a loader that throws gives a failed future. */
  public ListenableFuture fetch() {
    try {
      return loader.call();
    } catch (Exception e) {
      return FutureUtils2.immediateFailedFuture(e);
    }
  }

  public void addCallback(Callback callback, Executor executor) {
    synchronized (lock) {
      callbacks.put(callback, executor);
    }
  }
}
