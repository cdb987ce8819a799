package unnamed;

/** Told what a background task came to, once it has run. */
public interface ResultCallback2 {
  void onResult(TaskResult result);
}
