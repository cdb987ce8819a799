package unnamed;

/**
 * Told of a request that a {@link CallbackRegistry} follows: when it starts, its result, or why it
 * failed, each with the key that the request was started with (null when it has none).
 */
public interface MixinFutureCallback<K, V> {
  void onPending(K key);

  void onSuccess(K key, V result);

  void onFailure(K key, Throwable error);
}
