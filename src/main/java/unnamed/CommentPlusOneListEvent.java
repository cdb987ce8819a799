/*
 * Immutable event value holding one non-null comment id string, with equality, hashing and text
 * form based on it.
 */
package unnamed;

public final class CommentPlusOneListEvent extends CommentPlusOneListEventBase {

  private final String commentId;

  public CommentPlusOneListEvent(String commentId) {
    if (commentId == null) {
      throw new NullPointerException("Null commentId");
    }
    this.commentId = commentId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any CommentPlusOneListEventBase whose getCommentId() equals this id.
    if (o instanceof CommentPlusOneListEventBase) {
      CommentPlusOneListEventBase that = (CommentPlusOneListEventBase) o;
      return this.commentId.equals(that.getCommentId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // For example, the id "a" has String hash 97, and 1000003 ^ 97 gives 999970.
    int h = 1000003;
    h ^= this.commentId.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CommentPlusOneListEvent{"
        + "commentId=" + commentId
        + "}";
  }

  @Override
  public final String getCommentId() {
    return commentId;
  }

}
