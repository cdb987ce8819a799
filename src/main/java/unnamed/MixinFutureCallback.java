package unnamed;

/**
 * Told of a request that a {@link CallbackRegistry} follows: when it starts, its result, or why it
 * failed, each with the key that the request was started with (null when it has none).
 */
public interface MixinFutureCallback {
  void onPending(Object key);

  void onSuccess(Object key, Object result);

  void onFailure(Object key, Throwable error);
}
