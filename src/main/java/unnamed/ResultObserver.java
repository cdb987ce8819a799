package unnamed;

/**
 * Follows a source of data: told when its data is being loaded, when new data has come, and when
 * loading failed.
 */
public interface ResultObserver<T> {
  /** The data is being loaded; what was shown may be out of date until onNewData. */
  void onPending();

  void onNewData(T data);

  void onError(Throwable error);
}
