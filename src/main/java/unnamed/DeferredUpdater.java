package unnamed;

/** Work put off to run later, on a handler or executor, through BackgroundTask. */
public interface DeferredUpdater {
  void update();
}
