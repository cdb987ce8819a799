package unnamed;

import java.util.concurrent.Executor;

/** The options that a stub's calls are made with: the executor that runs them, or null for the default one. */
public final class CallOptions {
  public static final CallOptions DEFAULT = new CallOptions(null);

  public final Executor executor;

  private CallOptions(Executor executor) {
    this.executor = executor;
  }

  public CallOptions withExecutor(Executor executor) {
    return new CallOptions(executor);
  }
}
