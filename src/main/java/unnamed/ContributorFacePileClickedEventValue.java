/*
 * Immutable value form of the face pile click event, holding one non-null square id that alone
 * drives equality, hashing and the printed form.
 */
package unnamed;

final class ContributorFacePileClickedEventValue extends ContributorFacePileClickedEvent {
  private final String squareId;

  public ContributorFacePileClickedEventValue(String squareId) {
    // Rejects null at construction, so equals, hashCode and toString can use the field without
    // their own checks.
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
    // Accepts any ContributorFacePileClickedEvent and compares through its squareId accessor, not
    // only instances of this class.
    if (o instanceof ContributorFacePileClickedEvent) {
      ContributorFacePileClickedEvent other = (ContributorFacePileClickedEvent) o;
      return squareId.equals(other.squareId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XORs the id hash with a fixed constant, so equal ids always give equal hashes, as equals
    // requires.
    return squareId.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "ContributorFacePileClickedEvent{squareId=" + squareId + "}";
  }

  @Override
  public final String squareId() {
    return squareId;
  }
}
