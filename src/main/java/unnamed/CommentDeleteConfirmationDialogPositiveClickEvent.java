/*
 * Immutable event value wrapping one CommentRequest, exposed through SpaceFollowConsentEvent's
 * getArgument so handlers of that type can read it.
 */
package unnamed;

public final class CommentDeleteConfirmationDialogPositiveClickEvent
    extends SpaceFollowConsentEvent {

  private final CommentRequest commentDeleteData;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SpaceFollowConsentEvent whose getArgument() equals the held request counts as equal,
    // whatever its concrete class.
    if (o instanceof SpaceFollowConsentEvent) {
      SpaceFollowConsentEvent that = (SpaceFollowConsentEvent) o;
      return this.commentDeleteData.equals(that.getArgument());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= this.commentDeleteData.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CommentDeleteConfirmationDialogPositiveClickEvent{"
        + "commentDeleteData=" + commentDeleteData.toString()
        + "}";
  }

  /**
   * The request is stored without a check, and equals, hashCode and toString call methods on it,
   * so callers must pass a non-null value.
   */
  public CommentDeleteConfirmationDialogPositiveClickEvent(
      CommentRequest commentDeleteData) {
    this.commentDeleteData = commentDeleteData;
  }

  @Override
  public final CommentRequest getArgument() {
    return commentDeleteData;
  }
}
