/*
 * Immutable value event naming a square and whether that square's posts are also reported as spam;
 * equality and hashing follow those two values.
 */
package unnamed;

final class BanMultipleSquarePostsEvent extends SquareModerationEvent {
  private final String squareId;
  private final boolean reportPostsAsSpam;

  public BanMultipleSquarePostsEvent(final String squareId, final boolean reportPostsAsSpam) {
    // Rejecting a null square id here lets equals, hashCode and toString dereference it without
    // checks.
    if (squareId == null) {
      throw new NullPointerException("Null squareId");
    }
    this.squareId = squareId;
    this.reportPostsAsSpam = reportPostsAsSpam;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SquareModerationEvent through its getters, so an instance of another
    // subclass with the same square id and flag is equal.
    if (o instanceof SquareModerationEvent) {
      SquareModerationEvent that = (SquareModerationEvent) o;
      if (squareId.equals(that.getSquareId())
          && reportPostsAsSpam == that.getReportPostsAsSpam()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The flag contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    return (squareId.hashCode() ^ 1000003) * 1000003 ^ (reportPostsAsSpam ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "BanMultipleSquarePostsEvent{squareId="
        + squareId
        + ", reportPostsAsSpam="
        + reportPostsAsSpam
        + "}";
  }

  @Override
  public final String getSquareId() {
    return squareId;
  }

  @Override
  public final boolean getReportPostsAsSpam() {
    return reportPostsAsSpam;
  }
}
