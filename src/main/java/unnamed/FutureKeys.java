package unnamed;

/**
 * Wraps what {@link CallbackRegistry#listen} takes: the future of a request, and the key that its
 * callback is told of with the outcome.
 */
public final class FutureKeys {
  private FutureKeys() {}

  /** The one instance, for the peers that are handed the keys as an object. */
  public static final FutureKeys INSTANCE = new FutureKeys();

  public static ListenableFuture forFuture(ListenableFuture future) {
    return future;
  }

  /**
   * The future of a request whose callback reads the answer as a parcelable message
   * (ProtoParsers.InternalDontUse), as the callbacks that keep it over a restart take it.
   */
  public static ListenableFuture forProtoFuture(ListenableFuture future) {
    return Futures2.transform(future,
        (Function2) message -> new com.google.protobuf.contrib.android.ProtoParsers.InternalDontUse(null, (GeneratedMessage) message),
        DirectExecutor.INSTANCE);
  }

  /** A key that carries value (a request, an index, a bundle) to the callback. */
  public static Object forParam(Object value) {
    return value;
  }

  /** The key of a request whose callback needs none. */
  public static Object emptyKey() {
    return null;
  }
}
