package unnamed;

/**
 * The process's trace recorder: each Tracer hands on to one recorder, and setInstance makes one
 * of them the global instance that later tracing goes through.
 */
public final class Tracer {
  /** Read once to make sure this class is initialized before a recorder is built. */
  public static int flags;

  private static volatile ObjectDelegate instance = new ObjectDelegate(null);

  public final TraceRecorder recorder;

  public Tracer(TraceRecorder recorder) {
    this.recorder = recorder;
  }

  public static void setInstance(ObjectDelegate holder) {
    if (holder == null) {
      throw new NullPointerException();
    }
    instance = holder;
  }
}
