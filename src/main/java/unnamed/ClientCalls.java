package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs calls in the background and hands their responses on as futures. */
public final class ClientCalls {
  static final Executor EXECUTOR = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "rpc");
    thread.setDaemon(true);
    return thread;
  });

  private ClientCalls() {}

  /** A future of the call's response to the request; it fails with the call's error. */
  public static ListenableFuture futureUnaryCall(ClientCall call, GeneratedMessage request) {
    ResultFuture future = ResultFuture.create();
    (call.executor != null ? call.executor : EXECUTOR).execute(() -> {
      try {
        future.set(call.execute(request));
      } catch (Throwable e) {
        future.setException(e);
      }
    });
    return future;
  }
}
