package unnamed;

/** Menu event that refers to a card. */
public abstract class MenuEvent implements Event {
    /** Returns the card this event refers to. */
    public abstract PageRequest getCard();
}
