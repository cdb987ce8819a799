/*
 * Abstract event type that supplies one PageRequest.
 */
package unnamed;

public abstract class CommentRestoreEventBase implements Event {

  public abstract PageRequest getCommentCard();
}
