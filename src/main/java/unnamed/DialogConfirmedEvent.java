package unnamed;

/**
 * The user confirmed the confirmation dialog of an action. The value is the action's id.
 */
public final class DialogConfirmedEvent implements IdEvent {
  private final int actionId;

  public DialogConfirmedEvent(int actionId) {
    this.actionId = actionId;
  }

  @Override
  public int getValue() {
    return actionId;
  }
}
