/*
 * Immutable event value holding one non-null TextValue2; equality, hashing and text form are all
 * based on that single field.
 */
package unnamed;

public final class CommentCopyTextEvent extends CommentCopyTextEventBase {

  private final TextValue2 commentText;

  public CommentCopyTextEvent(TextValue2 commentText) {
    // The null check runs before assignment, so equals, hashCode and toString can call methods on
    // the field without checking it.
    if (commentText == null) {
      throw new NullPointerException("Null commentText");
    }
    this.commentText = commentText;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CommentCopyTextEventBase is compared through its getter, so another subclass holding an
    // equal text counts as equal.
    if (o instanceof CommentCopyTextEventBase) {
      CommentCopyTextEventBase that = (CommentCopyTextEventBase) o;
      return this.commentText.equals(that.getCommentText());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= this.commentText.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CommentCopyTextEvent{"
        + "commentText=" + commentText.toString()
        + "}";
  }

  @Override
  public final TextValue2 getCommentText() {
    return commentText;
  }

}
