package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Base for failures that carry a Status; the message is always derived from that Status, so
 * subclasses cannot override it.
 */
public abstract class ApiException extends Exception {
  /**
   * Returns the detailed {@link Status} associated with this exception.
   *
   * @return the {@link Status}
   */
  public abstract Status getStatus();

  /**
   * Returns an {@link Result} associated with this exception's failure.
   */
  public abstract Result getResult();

  /**
   * Delegates to {@link Status#toString()}.
   */
  @Override
  public final String getMessage() {
    return getStatus().toString();
  }
}
