/*
 * Event exposing a Profile6 element and a delete-other-comments flag.
 */
package unnamed;

public abstract class CommentDeleteReportAndBlockArgs implements Event {
  public abstract Profile6 getElement();

  public abstract boolean isDeleteOtherComments();
}
