/*
 * Immutable event value wrapping one non-null PageRequest, with equality, hashing and text form
 * based on it alone.
 */
package unnamed;

public final class CommentRestoreEvent extends CommentRestoreEventBase {

  private final PageRequest commentCard;

  public CommentRestoreEvent(PageRequest commentCard) {
    if (commentCard == null) {
      throw new NullPointerException("Null commentCard");
    }
    this.commentCard = commentCard;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any CommentRestoreEventBase whose getCommentCard() equals the held card.
    if (o instanceof CommentRestoreEventBase) {
      CommentRestoreEventBase that = (CommentRestoreEventBase) o;
      return this.commentCard.equals(that.getCommentCard());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With one field the hash reduces to 1000003 ^ commentCard.hashCode().
    int h = 1000003;
    h ^= this.commentCard.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CommentRestoreEvent{"
        + "commentCard=" + commentCard.toString()
        + "}";
  }

  @Override
  public final PageRequest getCommentCard() {
    return commentCard;
  }

}
