/*
 * Immutable event that carries a non-null update id and has value equality on that id.
 */
package unnamed;

final class DisplayAudienceEvent extends AudienceUpdateEvent {
  private final String updateId;

  public DisplayAudienceEvent(String updateId) {
    if (updateId == null) {
      throw new NullPointerException("Null updateId");
    }
    this.updateId = updateId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any AudienceUpdateEvent, not only this class, and compares only
    // getUpdateId().
    if (o instanceof AudienceUpdateEvent) {
      AudienceUpdateEvent other = (AudienceUpdateEvent) o;
      return updateId.equals(other.getUpdateId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Example: an id whose hashCode is 0 hashes to 1000003.
    return (updateId.hashCode() ^ 1000003);
  }

  @Override
  public final String toString() {
    return "DisplayAudienceEvent{updateId=" + updateId + "}";
  }

  @Override
  public final String getUpdateId() {
    return updateId;
  }
}
