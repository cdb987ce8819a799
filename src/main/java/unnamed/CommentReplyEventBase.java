/*
 * Abstract event type that supplies one ContentRequest.
 */
package unnamed;

public abstract class CommentReplyEventBase implements Event {

  public abstract ContentRequest getCommentAuthor();
}
