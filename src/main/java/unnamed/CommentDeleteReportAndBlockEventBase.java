/*
 * Abstract event type that supplies one Profile6 element.
 */
package unnamed;

public abstract class CommentDeleteReportAndBlockEventBase implements Event {

  public abstract Profile6 getDeleteReportAndBlockCommentElement();
}
