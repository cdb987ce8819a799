/*
 * Abstract event type that supplies a comment id and a hidden flag. Its static factory returns the
 * package-private concrete class.
 */
package unnamed;

public abstract class CommentRevealStateEventBase implements Event {

  public abstract String getCommentId();

  public abstract boolean isCurrentlyHidden();

  /**
   * Callers receive only the base type. A null id still throws from the concrete constructor.
   */
  public static CommentRevealStateEventBase createRevealStateEvent(
      String commentId, boolean isCurrentlyHidden) {
    return new CommentRevealStateEvent(commentId, isCurrentlyHidden);
  }
}
