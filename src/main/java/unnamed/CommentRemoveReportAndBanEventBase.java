/*
 * Abstract event type that supplies one TenRefsMessage element.
 */
package unnamed;

public abstract class CommentRemoveReportAndBanEventBase implements Event {

  public abstract TenRefsMessage getRemoveReportAndBanCommentElement();
}
