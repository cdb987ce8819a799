package unnamed;

/** Sent up the view tree when a card's action (its attachment or its avatars) is tapped. */
public final class CardActionEvent implements Event {
    public final CardAction action;

    public CardActionEvent(CardAction action) {
        this.action = action;
    }
}
