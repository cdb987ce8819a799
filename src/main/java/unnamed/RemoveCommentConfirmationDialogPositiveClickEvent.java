/*
 * Immutable event value wrapping one FlagRefMessage2, exposed through CommentArgsHolder's getArgs.
 * Equality, hashing and text form are based on that element.
 */
package unnamed;

public final class RemoveCommentConfirmationDialogPositiveClickEvent
    extends CommentArgsHolder {

  private final FlagRefMessage2 removeCommentElement;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CommentArgsHolder whose getArgs() equals the held element counts as equal, regardless of
    // its concrete class.
    if (o instanceof CommentArgsHolder) {
      CommentArgsHolder that = (CommentArgsHolder) o;
      return this.removeCommentElement.equals(that.getArgs());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= this.removeCommentElement.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "RemoveCommentConfirmationDialogPositiveClickEvent{"
        + "removeCommentElement=" + removeCommentElement.toString()
        + "}";
  }

  /**
   * The element is stored without a check. Because equals, hashCode and toString call methods on
   * it, callers must pass non-null.
   */
  public RemoveCommentConfirmationDialogPositiveClickEvent(
      FlagRefMessage2 removeCommentElement) {
    this.removeCommentElement = removeCommentElement;
  }

  @Override
  public final FlagRefMessage2 getArgs() {
    return removeCommentElement;
  }
}
