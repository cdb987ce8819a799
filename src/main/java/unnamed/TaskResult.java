package unnamed;

import android.os.Bundle;

/**
 * What a background task came to: an HTTP-like status code (200 when it worked), the exception that
 * it failed with if any, a message for the user, and extras that the task hands to its listener.
 */
public class TaskResult {
  private static final int OK = 200;

  /** The status code: 200 when the task worked, else the server's code or 0. */
  public final int errorCode;
  public final Exception exception;
  public final String message;
  private final Bundle extras = new Bundle();

  public TaskResult(int errorCode, Exception exception, String message) {
    this.errorCode = errorCode;
    this.exception = exception;
    this.message = message;
  }

  public TaskResult(boolean success) {
    this(success ? OK : 0, null, null);
  }

  public static TaskResult success() {
    return new TaskResult(true);
  }

  public static TaskResult failure() {
    return new TaskResult(false);
  }

  public static TaskResult error(Exception exception) {
    return new TaskResult(0, exception, null);
  }

  /** Whether the task did not work. */
  public boolean hasError() {
    return isFailure(this);
  }

  /** Whether the task is missing or did not work. */
  public static boolean isFailure(TaskResult result) {
    return result == null || result.errorCode != OK || result.exception != null;
  }


  public Bundle getExtras() {
    return extras;
  }
}
