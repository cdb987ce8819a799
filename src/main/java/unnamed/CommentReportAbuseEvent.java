/*
 * Immutable event value holding three non-null id strings: card, activity and comment. Equality,
 * hashing and text form all use them in that declared order.
 */
package unnamed;

public final class CommentReportAbuseEvent extends CommentReportAbuseEventBase {

  private final String cardId;
  private final String activityId;
  private final String commentId;

  public CommentReportAbuseEvent(
      String cardId,
      String activityId,
      String commentId) {
    // The checks run in parameter order, so if several arguments are null only the first, cardId,
    // is reported.
    if (cardId == null) {
      throw new NullPointerException("Null cardId");
    }
    this.cardId = cardId;
    if (activityId == null) {
      throw new NullPointerException("Null activityId");
    }
    this.activityId = activityId;
    if (commentId == null) {
      throw new NullPointerException("Null commentId");
    }
    this.commentId = commentId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentReportAbuseEventBase) {
      CommentReportAbuseEventBase that = (CommentReportAbuseEventBase) o;
      // Any CommentReportAbuseEventBase is compared through its three getters, and all three ids
      // must match.
      return this.cardId.equals(that.getCardId())
          && this.activityId.equals(that.getActivityId())
          && this.commentId.equals(that.getCommentId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash folds in cardId, then activityId, then commentId, multiplying by 1000003 between
    // them. Swapping two ids between fields therefore usually changes the hash.
    int h = 1000003;
    h ^= this.cardId.hashCode();
    h *= 1000003;
    h ^= this.activityId.hashCode();
    h *= 1000003;
    h ^= this.commentId.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CommentReportAbuseEvent{"
        + "cardId=" + cardId + ", "
        + "activityId=" + activityId + ", "
        + "commentId=" + commentId
        + "}";
  }

  @Override
  public final String getActivityId() {
    return activityId;
  }

  @Override
  public final String getCardId() {
    return cardId;
  }

  @Override
  public final String getCommentId() {
    return commentId;
  }

}
