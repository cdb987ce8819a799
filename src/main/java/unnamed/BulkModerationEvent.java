package unnamed;

/** An {@link Event} posted to moderate a group of posts. */
public abstract class BulkModerationEvent implements Event {
  public abstract String getSquareId();

  public abstract int getModerationButtonClicked();

  public static BulkModerationEvent create(
      int moderationButtonClicked, final String squareId) {
    return new BulkPostModerationDialogEvent(moderationButtonClicked, squareId);
  }
}
