/*
 * Immutable event value pairing a FlagSet with an ItemDetail. Both are required non-null, and
 * equality, hashing and text form use both, with plusOneState always first.
 */
package unnamed;

public final class CommentPlusOneEvent extends CommentPlusOneEventBase {

  private final FlagSet plusOneState;
  private final ItemDetail commentRichVisualComponentData;

  public CommentPlusOneEvent(
      FlagSet plusOneState,
      ItemDetail commentRichVisualComponentData) {
    // Checks follow parameter order, so when both arguments are null the exception names
    // plusOneState.
    if (plusOneState == null) {
      throw new NullPointerException("Null plusOneState");
    }
    this.plusOneState = plusOneState;
    if (commentRichVisualComponentData == null) {
      throw new NullPointerException("Null commentRichVisualComponentData");
    }
    this.commentRichVisualComponentData = commentRichVisualComponentData;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CommentPlusOneEventBase is compared through its two getters, so matching values in
    // another subclass count as equal.
    if (o instanceof CommentPlusOneEventBase) {
      CommentPlusOneEventBase that = (CommentPlusOneEventBase) o;
      return this.plusOneState.equals(that.getPlusOneState())
          && this.commentRichVisualComponentData.equals(
              that.getCommentRichVisualComponentData());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The result is ((1000003 ^ a) * 1000003) ^ b, where a is the plusOneState hash and b is the
    // commentRichVisualComponentData hash. Because of the multiply, two instances with their
    // values swapped between fields usually hash differently.
    int h = 1000003;
    h ^= this.plusOneState.hashCode();
    h *= 1000003;
    h ^= this.commentRichVisualComponentData.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CommentPlusOneEvent{"
        + "plusOneState=" + plusOneState.toString() + ", "
        + "commentRichVisualComponentData=" + commentRichVisualComponentData.toString()
        + "}";
  }

  @Override
  public final ItemDetail getCommentRichVisualComponentData() {
    return commentRichVisualComponentData;
  }

  @Override
  public final FlagSet getPlusOneState() {
    return plusOneState;
  }

}
