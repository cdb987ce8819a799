/*
 * Immutable event value holding a Profile6 element and a flag for deleting other comments. Its
 * equals, hashCode and toString all read both fields, and the flag takes part in equality and
 * hashing.
 */
package unnamed;

public final class CommentDeleteReportAndBlockConfirmationDialogPositiveClickEvent
    extends CommentDeleteReportAndBlockArgs {

  private final Profile6 deleteReportAndBlockCommentElement;
  private final boolean deleteOtherComments;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CommentDeleteReportAndBlockArgs is compared through getElement and
    // isDeleteOtherComments, so an equal pair in another subclass also counts as equal.
    if (o instanceof CommentDeleteReportAndBlockArgs) {
      CommentDeleteReportAndBlockArgs that = (CommentDeleteReportAndBlockArgs) o;
      return this.deleteReportAndBlockCommentElement.equals(that.getElement())
          && this.deleteOtherComments == that.isDeleteOtherComments();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= this.deleteReportAndBlockCommentElement.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a true flag XORs
    // 1231 into the already multiplied element hash.
    h ^= (deleteOtherComments ? 1231 : 1237);
    return h;
  }

  @Override
  public final String toString() {
    return "CommentDeleteReportAndBlockConfirmationDialogPositiveClickEvent{"
        + "deleteReportAndBlockCommentElement="
        + deleteReportAndBlockCommentElement.toString()
        + ", "
        + "deleteOtherComments=" + deleteOtherComments
        + "}";
  }

  /**
   * Neither argument is checked. Because equals, hashCode and toString call methods on the
   * element, it must be non-null.
   */
  public CommentDeleteReportAndBlockConfirmationDialogPositiveClickEvent(
      Profile6 deleteReportAndBlockCommentElement,
      boolean deleteOtherComments) {
    this.deleteReportAndBlockCommentElement = deleteReportAndBlockCommentElement;
    this.deleteOtherComments = deleteOtherComments;
  }

  @Override
  public final Profile6 getElement() {
    return deleteReportAndBlockCommentElement;
  }

  @Override
  public final boolean isDeleteOtherComments() {
    return deleteOtherComments;
  }
}
