/*
 * Immutable event value wrapping one non-null FlagRefMessage2, with equality, hashing and text
 * form based on it alone.
 */
package unnamed;

public final class RemoveCommentEvent extends RemoveCommentEventBase {

  private final FlagRefMessage2 removeCommentElement;

  public RemoveCommentEvent(FlagRefMessage2 removeCommentElement) {
    // Rejecting null at construction lets the other methods call methods on the field directly.
    if (removeCommentElement == null) {
      throw new NullPointerException("Null removeCommentElement");
    }
    this.removeCommentElement = removeCommentElement;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any RemoveCommentEventBase whose getRemoveCommentElement() equals the held
    // element.
    if (o instanceof RemoveCommentEventBase) {
      RemoveCommentEventBase that = (RemoveCommentEventBase) o;
      return this.removeCommentElement.equals(that.getRemoveCommentElement());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With one field the hash reduces to 1000003 ^ removeCommentElement.hashCode().
    int h = 1000003;
    h ^= this.removeCommentElement.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "RemoveCommentEvent{"
        + "removeCommentElement=" + removeCommentElement.toString()
        + "}";
  }

  @Override
  public final FlagRefMessage2 getRemoveCommentElement() {
    return removeCommentElement;
  }

}
