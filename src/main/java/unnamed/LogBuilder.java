package unnamed;

import android.util.Log;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * One entry of a {@link Logger2}: its level, the place in the code it comes from and its cause,
 * written to the Android log by log.
 */
public final class LogBuilder {
  private final String tag;
  private final int priority;
  private String site;
  private Throwable cause;

  LogBuilder(String tag, int priority) {
    this.tag = tag;
    this.priority = priority;
  }

  /** Whether entries of this level are written. */
  public boolean isEnabled() {
    return Log.isLoggable(tag, priority);
  }

  /** Names the place in the code that the entry comes from. */
  public LogBuilder withInjectedLogSite(
      String className, String methodName, int lineNumber, String fileName) {
    this.site = className.replace('/', '.') + "." + methodName + "(" + fileName + ":" + lineNumber
        + ")";
    return this;
  }

  /** The error that the entry is about; its stack trace is written with the message. */
  public LogBuilder withCause(Throwable cause) {
    this.cause = cause;
    return this;
  }

  /** Writes the entry without a message. */
  public void log() {
    log("");
  }

  /** Writes the entry: the message, with each %s or %d filled from args in turn. */
  public void log(String message, Object... args) {
    String text = message;
    if (args.length > 0) {
      try {
        text = String.format(Locale.ROOT, message, args);
      } catch (IllegalFormatException e) {
        StringBuilder plain = new StringBuilder(message);
        for (Object arg : args) {
          plain.append(' ').append(arg);
        }
        text = plain.toString();
      }
    }
    if (site != null) {
      text = text + " [" + site + "]";
    }
    if (cause != null) {
      text = text + "\n" + Log.getStackTraceString(cause);
    }
    Log.println(priority, tag, text);
  }
}
