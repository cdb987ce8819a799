package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small helpers that the whole app shares.
 */
public final class Utils {
  private Utils() {}

  /** Adds failure to the errors suppressed by error, unless they are the same. */
  public static void addSuppressed(Throwable error, Throwable failure) {
    if (error != failure) {
      error.addSuppressed(failure);
    }
  }

  /**
   * The message for a fragment that is injected with a peer meant for another type: prefix, then
   * the fragment's type and the peer's.
   */
  public static String wrongTypeMessage(Object fragment, Class peerClass, String prefix) {
    return prefix + fragment.getClass().getName() + ". Was " + peerClass.getName() + " expected to be injected?";
  }

  public static boolean equal(Object first, Object second) {
    return first == second || (first != null && first.equals(second));
  }

  public static String surround(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  /** Closes closeable, if any, ignoring a failure to close. */
  public static void closeSilently(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException ignored) {
      // Nothing is left to do with a resource that fails to close.
    }
  }

  /** Writes a log entry with the place in the code that it comes from and its cause. */
  public static void logWithCause(LogBuilder entry, String message, String className,
      String methodName, int lineNumber, String fileName, Throwable cause) {
    entry.withCause(cause).withInjectedLogSite(className, methodName, lineNumber, fileName)
        .log(message);
  }
}
