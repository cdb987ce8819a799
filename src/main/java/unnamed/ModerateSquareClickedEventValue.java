package unnamed;

public final class ModerateSquareClickedEventValue extends ModerateSquareClickedEvent {
  private final String squareId;
  private final int moderationTabToOpen;
  private final String squareName;

  public ModerateSquareClickedEventValue(String squareId, int moderationTabToOpen, String squareName) {
    // The null checks run in argument order, so a null squareId is reported first even when
    // squareName is also null.
    if (squareId == null) {
      throw new NullPointerException("Null squareId");
    }
    this.squareId = squareId;
    this.moderationTabToOpen = moderationTabToOpen;
    if (squareName == null) {
      throw new NullPointerException("Null squareName");
    }
    this.squareName = squareName;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any ModerateSquareClickedEvent with the same three values.
    if (o instanceof ModerateSquareClickedEvent) {
      ModerateSquareClickedEvent other = (ModerateSquareClickedEvent) o;
      if (squareId.equals(other.squareId())
          && moderationTabToOpen == other.moderationTabToOpen()
          && squareName.equals(other.squareName())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds squareId, the tab and squareName in the order equals compares them, multiplying by
    // 1000003 between steps. The tab is mixed in through Utils.enumHashCode.
    return ((squareId.hashCode() ^ 0xf4243) * 1000003 ^ Utils.enumHashCode(moderationTabToOpen)) * 1000003
        ^ squareName.hashCode();
  }

  @Override
  public final String toString() {
    // Prints the tab through Utils.enumHashCode, which checks that it is a valid enum number.
    return "ModerateSquareClickedEvent{squareId=" + squareId + ", moderationTabToOpen="
        + Integer.toString(Utils.enumHashCode(moderationTabToOpen)) + ", squareName=" + squareName + "}";
  }

  @Override
  public final String squareId() {
    return squareId;
  }

  @Override
  public final String squareName() {
    return squareName;
  }

  @Override
  public final int moderationTabToOpen() {
    return moderationTabToOpen;
  }
}
