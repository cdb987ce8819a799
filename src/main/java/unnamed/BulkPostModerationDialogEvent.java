/*
 * Value event recording which moderation button was pressed in the bulk post moderation dialog and
 * for which square. Its equality, hashing and string form are built from those two values.
 */
package unnamed;

/** An {@link Event} posted from the bulk post moderation dialog. */
final class BulkPostModerationDialogEvent extends BulkModerationEvent {
  private final int moderationButtonClicked;
  private final String squareId;

  public BulkPostModerationDialogEvent(int moderationButtonClicked, final String squareId) {
    this.moderationButtonClicked = moderationButtonClicked;
    // Null square ids are rejected; the button value is stored as given, with no range check.
    if (squareId == null) {
      throw new NullPointerException("Null squareId");
    }
    this.squareId = squareId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any BulkModerationEvent with the same button value and square id, whatever its
    // concrete class.
    if (o instanceof BulkModerationEvent) {
      BulkModerationEvent that = (BulkModerationEvent) o;
      if (moderationButtonClicked == that.getModerationButtonClicked()
          && squareId.equals(that.getSquareId())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The button value goes through Utils.enumHashCode before mixing, and toString prints it
    // through ModerationButtons.nameOf rather than as a raw int.
    return (Utils.enumHashCode(moderationButtonClicked) ^ 1000003) * 1000003
        ^ squareId.hashCode();
  }

  @Override
  public final String toString() {
    return "BulkPostModerationDialogEvent{moderationButtonClicked="
        + ModerationButtons.nameOf(moderationButtonClicked)
        + ", squareId="
        + squareId
        + "}";
  }

  @Override
  public final String getSquareId() {
    return squareId;
  }

  @Override
  public final int getModerationButtonClicked() {
    return moderationButtonClicked;
  }
}
