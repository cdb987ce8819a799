/*
 * Immutable delete event for one square, holding a non-null id that getSquareId returns and that
 * equals, hashCode and toString read.
 */
package unnamed;

public final class DeleteSquareEventValue extends SquareIdEvent {
  private final String squareId;

  public DeleteSquareEventValue(String squareId) {
    if (squareId == null) {
      throw new NullPointerException("Null squareId");
    }
    this.squareId = squareId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SquareIdEvent with an equal id compares equal here, including instances of other
    // SquareIdEvent subclasses.
    if (o instanceof SquareIdEvent) {
      SquareIdEvent other = (SquareIdEvent) o;
      return squareId.equals(other.getSquareId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same constant-XOR scheme as the other single-id events, so two events with the same
    // id hash alike.
    return squareId.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "DeleteSquareEvent{squareId=" + squareId + "}";
  }

  @Override
  public final String getSquareId() {
    return squareId;
  }
}
