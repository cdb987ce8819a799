package unnamed;

/** An action raised on a card: its kind and the value that goes with it (a Bundle for kind 4). */
public final class ActionEvent implements Event {
    private final int count;
    private final Object value;

    public ActionEvent(int count, Object value) {
        this.count = count;
        this.value = value;
    }

    /** A builder of an event from its type and the collexion it concerns. */
    public static ActionEventBuilder builder() {
        return new ActionEventBuilder();
    }

    public int getCount() {
        return count;
    }

    public Object getValue() {
        return value;
    }
}
