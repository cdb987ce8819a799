package unnamed;

/**
 * A function whose result arrives later, as a future.
 */
public interface AsyncFunction {
  ListenableFuture apply(Object input) throws Exception;
}
