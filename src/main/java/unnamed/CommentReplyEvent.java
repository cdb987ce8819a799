/*
 * Immutable event value wrapping one non-null ContentRequest, with equality, hashing and text form
 * based on it alone.
 */
package unnamed;

public final class CommentReplyEvent extends CommentReplyEventBase {

  private final ContentRequest commentAuthor;

  public CommentReplyEvent(ContentRequest commentAuthor) {
    if (commentAuthor == null) {
      throw new NullPointerException("Null commentAuthor");
    }
    this.commentAuthor = commentAuthor;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CommentReplyEventBase with an equal getCommentAuthor() counts as equal, whatever its
    // concrete class.
    if (o instanceof CommentReplyEventBase) {
      CommentReplyEventBase that = (CommentReplyEventBase) o;
      return this.commentAuthor.equals(that.getCommentAuthor());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With one field the hash is simply 1000003 ^ commentAuthor.hashCode().
    int h = 1000003;
    h ^= this.commentAuthor.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CommentReplyEvent{"
        + "commentAuthor=" + commentAuthor.toString()
        + "}";
  }

  @Override
  public final ContentRequest getCommentAuthor() {
    return commentAuthor;
  }

}
