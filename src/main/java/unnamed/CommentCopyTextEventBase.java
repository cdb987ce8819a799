/*
 * Abstract event type whose one contract is supplying the comment text.
 */
package unnamed;

public abstract class CommentCopyTextEventBase implements Event {

  public abstract TextValue2 getCommentText();
}
