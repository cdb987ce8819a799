package unnamed;

/**
 * Work whose result arrives later, as a future.
 */
public interface FutureSource {
  ListenableFuture call() throws Exception;
}
