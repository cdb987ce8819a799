package unnamed;

import android.util.Log;

/**
 * Notes an error thrown by traced work before it goes on to the caller.
 */
public final class ErrorReporter {
  private static final String TAG = "ErrorReporter";

  private ErrorReporter() {}

  public static void report(Throwable error) {
    TraceSpanBase span = TraceSection.currentSpan();
    Log.w(TAG, "Error in traced work" + (span == null ? "" : " under " + span), error);
  }
}
