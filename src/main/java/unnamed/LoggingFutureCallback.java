package unnamed;

import android.util.Log;

/**
 * Ignores a result and logs a failure with the given message.
 */
public final class LoggingFutureCallback implements FutureCallback {
  private final String message;

  public LoggingFutureCallback(String message) {
    this.message = message;
  }

  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable failure) {
    Log.e("FutureFailure", message, failure);
  }
}
