/*
 * Abstract event type that supplies activity, card and comment id strings.
 */
package unnamed;

public abstract class CommentReportAbuseEventBase implements Event {

  public abstract String getActivityId();

  public abstract String getCardId();

  public abstract String getCommentId();
}
