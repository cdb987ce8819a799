/*
 * Immutable event value wrapping one non-null TenRefsMessage, with equality, hashing and text form
 * based only on that element.
 */
package unnamed;

public final class CommentRemoveReportAndBanEvent extends CommentRemoveReportAndBanEventBase {

  private final TenRefsMessage removeReportAndBanCommentElement;

  public CommentRemoveReportAndBanEvent(TenRefsMessage removeReportAndBanCommentElement) {
    // Rejecting null here is what lets equals, hashCode and toString call methods on the field
    // without further checks.
    if (removeReportAndBanCommentElement == null) {
      throw new NullPointerException("Null removeReportAndBanCommentElement");
    }
    this.removeReportAndBanCommentElement = removeReportAndBanCommentElement;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any CommentRemoveReportAndBanEventBase and compares the elements through
    // its getter.
    if (o instanceof CommentRemoveReportAndBanEventBase) {
      CommentRemoveReportAndBanEventBase that = (CommentRemoveReportAndBanEventBase) o;
      return this.removeReportAndBanCommentElement.equals(
          that.getRemoveReportAndBanCommentElement());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With one field the hash reduces to 1000003 ^ element.hashCode().
    int h = 1000003;
    h ^= this.removeReportAndBanCommentElement.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CommentRemoveReportAndBanEvent{"
        + "removeReportAndBanCommentElement=" + removeReportAndBanCommentElement.toString()
        + "}";
  }

  @Override
  public final TenRefsMessage getRemoveReportAndBanCommentElement() {
    return removeReportAndBanCommentElement;
  }

}
