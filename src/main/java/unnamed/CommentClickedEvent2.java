/*
 * Builds a CommentClickedEvent from a PageRequest, but only when the request's span maps to
 * CardType.COMMENT.
 */
package unnamed;

public abstract class CommentClickedEvent2 implements Event {
  public static CommentClickedEvent2 createFromCard(PageRequest pageRequest) {
    CardType cardType = CardType.forNumber(pageRequest.span);
    // An unmapped span makes forNumber return null, which is treated as CARD_TYPE_UNKNOWN and so
    // fails the check.
    Checks.checkArgument(
        (cardType != null ? cardType : CardType.CARD_TYPE_UNKNOWN) == CardType.COMMENT,
        "CommentClickedEvent requires a card with CardType.COMMENT.");
    return new CommentClickedEvent(pageRequest);
  }

  public abstract PageRequest getCard();
}
