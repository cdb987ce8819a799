/*
 * Immutable value form of the member leave event, holding one non-null square id that alone drives
 * equality, hashing and the printed form.
 */
package unnamed;

final class SynchronizedMemberLeaveEventValue extends SynchronizedMemberLeaveEvent {
  private final String squareId;

  public SynchronizedMemberLeaveEventValue(String squareId) {
    // Rejects null at construction, so the later methods can use the field without checks.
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
    // Accepts any SynchronizedMemberLeaveEvent and compares through its accessor, not only this
    // class.
    if (o instanceof SynchronizedMemberLeaveEvent) {
      SynchronizedMemberLeaveEvent other = (SynchronizedMemberLeaveEvent) o;
      return squareId.equals(other.squareId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XORs the id hash with a fixed constant, so equal ids give equal hashes.
    return squareId.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "SynchronizedMemberLeaveEvent{squareId=" + squareId + "}";
  }

  @Override
  public final String squareId() {
    return squareId;
  }
}
