/*
 * Immutable event value pairing an ItemDetail with a card id string. Both must be non-null at
 * construction, and equality, hashing and text form combine the two in declaration order.
 */
package unnamed;

public final class CommentDeleteEvent extends CommentDeleteEventBase {

  private final ItemDetail commentRichVisualComponentData;
  private final String cardId;

  public CommentDeleteEvent(
      ItemDetail commentRichVisualComponentData,
      String cardId) {
    // The checks run in parameter order, so when both arguments are null the exception names
    // commentRichVisualComponentData.
    if (commentRichVisualComponentData == null) {
      throw new NullPointerException("Null commentRichVisualComponentData");
    }
    this.commentRichVisualComponentData = commentRichVisualComponentData;
    if (cardId == null) {
      throw new NullPointerException("Null cardId");
    }
    this.cardId = cardId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CommentDeleteEventBase is compared field by field through its getters, so equal data in
    // another subclass also counts as equal.
    if (o instanceof CommentDeleteEventBase) {
      CommentDeleteEventBase that = (CommentDeleteEventBase) o;
      return this.commentRichVisualComponentData.equals(that.getCommentRichVisualComponentData())
          && this.cardId.equals(that.getCardId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in as h = (h * 1000003) ^ fieldHash, starting from 1000003. The multiply
    // between steps makes field order matter, so swapping which value sits in which field changes
    // the result.
    int h = 1000003;
    h ^= this.commentRichVisualComponentData.hashCode();
    h *= 1000003;
    h ^= this.cardId.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CommentDeleteEvent{"
        + "commentRichVisualComponentData=" + commentRichVisualComponentData.toString() + ", "
        + "cardId=" + cardId
        + "}";
  }

  @Override
  public final ItemDetail getCommentRichVisualComponentData() {
    return commentRichVisualComponentData;
  }

  @Override
  public final String getCardId() {
    return cardId;
  }

}
