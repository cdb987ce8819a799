/*
 * Immutable event value wrapping one non-null Profile6, with equality, hashing and text form taken
 * from that element alone.
 */
package unnamed;

public final class CommentDeleteReportAndBlockEvent extends CommentDeleteReportAndBlockEventBase {

  private final Profile6 deleteReportAndBlockCommentElement;

  public CommentDeleteReportAndBlockEvent(Profile6 deleteReportAndBlockCommentElement) {
    // The check rejects null at construction, so the later calls to equals, hashCode and toString
    // on the field never meet null.
    if (deleteReportAndBlockCommentElement == null) {
      throw new NullPointerException("Null deleteReportAndBlockCommentElement");
    }
    this.deleteReportAndBlockCommentElement = deleteReportAndBlockCommentElement;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any CommentDeleteReportAndBlockEventBase and compares the elements through
    // its getter, not by concrete class.
    if (o instanceof CommentDeleteReportAndBlockEventBase) {
      CommentDeleteReportAndBlockEventBase that = (CommentDeleteReportAndBlockEventBase) o;
      return this.deleteReportAndBlockCommentElement.equals(
          that.getDeleteReportAndBlockCommentElement());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With one field the hash is just 1000003 ^ element.hashCode(), with no multiply step.
    int h = 1000003;
    h ^= this.deleteReportAndBlockCommentElement.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CommentDeleteReportAndBlockEvent{"
        + "deleteReportAndBlockCommentElement=" + deleteReportAndBlockCommentElement.toString()
        + "}";
  }

  @Override
  public final Profile6 getDeleteReportAndBlockCommentElement() {
    return deleteReportAndBlockCommentElement;
  }

}
