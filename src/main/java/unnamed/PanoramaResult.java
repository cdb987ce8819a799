/*
 * Pairs a Status with an int request id, passing the status to Checks.checkNotNull before storing
 * it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class PanoramaResult implements Result {

  public final Status status;
  public final int requestId;

  public PanoramaResult(Status status, int requestId) {
    Checks.checkNotNull(status);
    this.status = status;
    this.requestId = requestId;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
