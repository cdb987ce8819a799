package unnamed;

import android.content.Context;

/**
 * Takes events that name where in the code they happened, for reporting; bound by EventModule.
 */
public interface EventSink {
  void logEvent(Context context, String message, String baseName, String linesString);
}
