package unnamed;

/**
 * The confirmation dialog of an action went away without being confirmed. The value is the action's id.
 */
public final class DialogDismissedEvent implements IdEvent {
  private final int actionId;

  public DialogDismissedEvent(int actionId) {
    this.actionId = actionId;
  }

  @Override
  public int getValue() {
    return actionId;
  }
}
