/*
 * Abstract event type that supplies an ItemDetail and a FlagSet.
 */
package unnamed;

public abstract class CommentPlusOneEventBase implements Event {

  public abstract ItemDetail getCommentRichVisualComponentData();

  public abstract FlagSet getPlusOneState();
}
