/*
 * Immutable event value holding a TenRefsMessage and a flag for deleting other content. The two
 * are exposed as getComment and isPlusOned, and both feed equality, hashing and toString.
 */
package unnamed;

public final class CommentRemoveReportAndBanConfirmationDialogPositiveClickEvent
    extends CommentActionEvent {

  private final TenRefsMessage removeReportAndBanCommentElement;
  private final boolean deleteOtherContent;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentActionEvent) {
      CommentActionEvent that = (CommentActionEvent) o;
      // Any CommentActionEvent is compared through getComment and isPlusOned, so the held flag is
      // matched against the other object's isPlusOned result.
      return this.removeReportAndBanCommentElement.equals(that.getComment())
          && this.deleteOtherContent == that.isPlusOned();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= this.removeReportAndBanCommentElement.hashCode();
    h *= 1000003;
    // The flag adds the Boolean.hashCode value, 1231 for true or 1237 for false, after the element
    // hash has been multiplied by 1000003.
    h ^= (deleteOtherContent ? 1231 : 1237);
    return h;
  }

  @Override
  public final String toString() {
    return "CommentRemoveReportAndBanConfirmationDialogPositiveClickEvent{"
        + "removeReportAndBanCommentElement="
        + removeReportAndBanCommentElement.toString() + ", "
        + "deleteOtherContent=" + deleteOtherContent
        + "}";
  }

  /**
   * No null check is made. The element must be non-null because equals, hashCode and toString call
   * methods on it.
   */
  public CommentRemoveReportAndBanConfirmationDialogPositiveClickEvent(
      TenRefsMessage removeReportAndBanCommentElement,
      boolean deleteOtherContent) {
    this.removeReportAndBanCommentElement = removeReportAndBanCommentElement;
    this.deleteOtherContent = deleteOtherContent;
  }

  @Override
  public final TenRefsMessage getComment() {
    return removeReportAndBanCommentElement;
  }

  @Override
  public final boolean isPlusOned() {
    return deleteOtherContent;
  }
}
