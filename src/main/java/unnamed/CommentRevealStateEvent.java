/*
 * Package-private immutable event value holding a non-null comment id and a hidden flag. Code
 * outside the package gets it through CommentRevealStateEventBase.createRevealStateEvent.
 */
package unnamed;

final class CommentRevealStateEvent extends CommentRevealStateEventBase {

  private final String commentId;
  private final boolean currentlyHidden;

  public CommentRevealStateEvent(String commentId, boolean currentlyHidden) {
    // The flag is a primitive and needs no check, so only the id can cause a NullPointerException.
    if (commentId == null) {
      throw new NullPointerException("Null commentId");
    }
    this.commentId = commentId;

    this.currentlyHidden = currentlyHidden;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CommentRevealStateEventBase with the same id and the same isCurrentlyHidden value counts
    // as equal.
    if (o instanceof CommentRevealStateEventBase) {
      CommentRevealStateEventBase that = (CommentRevealStateEventBase) o;
      return this.commentId.equals(that.getCommentId())
          && this.currentlyHidden == that.isCurrentlyHidden();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= this.commentId.hashCode();
    h *= 1000003;
    // A true flag XORs in 1231 and a false flag 1237, the values Boolean.hashCode gives.
    h ^= (currentlyHidden ? 1231 : 1237);
    return h;
  }

  @Override
  public final String toString() {
    // The text label reads isCurrentlyHidden, not the field name currentlyHidden.
    return "CommentRevealStateEvent{"
        + "commentId=" + commentId + ", "
        + "isCurrentlyHidden=" + currentlyHidden
        + "}";
  }

  @Override
  public final String getCommentId() {
    return commentId;
  }

  @Override
  public final boolean isCurrentlyHidden() {
    return currentlyHidden;
  }

}
