/*
 * Abstract event type that supplies an ItemDetail and a card id string.
 */
package unnamed;

public abstract class CommentDeleteEventBase implements Event {

  public abstract ItemDetail getCommentRichVisualComponentData();

  public abstract String getCardId();
}
