/*
 * Abstract event type that supplies one comment id string.
 */
package unnamed;

public abstract class CommentPlusOneListEventBase implements Event {

  public abstract String getCommentId();
}
