package unnamed;

import android.os.Looper;

/** Checks of the thread that code runs on. */
public final class ThreadChecks {
  private ThreadChecks() {}

  /** Throws unless called on the main thread. */
  public static void ensureMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }
}
