package unnamed;

import android.content.Context;

/**
 * Logs the app's analytics events.
 */
public interface EventLogger {
  void log(Context context, LoggableEvent event);

  /** Logs an event that is only a name. */
  void log(String name);

  default void logEvent(String name) {
    log(name);
  }

  /** Logs a sharebox event under its name. */
  default void log(ClientEvent event) {
    log(event.getName());
  }
}
