package unnamed;

/**
 * Told of each step of a lifecycle that it is added to; each step that it does not care for does
 * nothing.
 */
public interface LifecycleObserver {
  default void onCreate(Lifecycled owner) {}

  default void onStart(Lifecycled owner) {}

  default void onResume(Lifecycled owner) {}

  default void onPause(Lifecycled owner) {}

  default void onStop(Lifecycled owner) {}

  default void onDestroy(Lifecycled owner) {}
}
