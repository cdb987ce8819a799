package unnamed;

/**
 * A MixinFutureCallback that is told nothing unless it says otherwise: each step it does not
 * override does nothing.
 */
public interface TaskCallback extends MixinFutureCallback {
  @Override
  default void onPending(Object key) {}

  @Override
  default void onSuccess(Object key, Object result) {}

  @Override
  default void onFailure(Object key, Throwable error) {}
}
