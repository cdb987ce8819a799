package unnamed;

/** A result whose work can still be stopped. */
public interface CancellableTask {
  void cancel();
}
