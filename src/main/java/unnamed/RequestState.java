/*
 * Request lifecycle states, each with a stable int code from 0 to 5; fromCode is the inverse
 * lookup.
 */
package unnamed;

public enum RequestState {
  PENDING(0),
  SUCCESS(1),
  PROCESSING_NOT_CANCELLABLE(2),
  PROCESSING_CANCELLABLE(3),
  FAILURE_TEMPORARY(4),
  FAILURE_PERMANENT(5);

  /**
   * This code is what NetworkQueueDisplayItem writes to a Parcel.
   */
  public final int code;

  private RequestState(int i) {
    code = i;
  }

  public static RequestState fromCode(int code) {
    switch (code) {
      case 0:
        return PENDING;
      case 1:
        return SUCCESS;
      case 2:
        return PROCESSING_NOT_CANCELLABLE;
      case 3:
        return PROCESSING_CANCELLABLE;
      case 4:
        return FAILURE_TEMPORARY;
      case 5:
        return FAILURE_PERMANENT;
      // Codes outside 0 to 5 throw IllegalArgumentException.
      default:
        throw new IllegalArgumentException(
            "Argument does not have an equivalent request state.");
    }
  }
}
