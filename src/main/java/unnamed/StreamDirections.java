package unnamed;

/** The directions a stream is paged in: 1 forward (with the continuation token), 2 in reverse. */
public final class StreamDirections {
  private StreamDirections() {}

  /** The name of a direction, as a stream request's key and description show it. */
  public static String name(int direction) {
    switch (direction) {
      case 1:
        return "FORWARD";
      case 2:
        return "REVERSE";
      default:
        return "null";
    }
  }
}
