package unnamed;

/**
 * Sent from a view when its attach state changes; state is the kind that the sender gives.
 */
public final class AttachStateEvent implements Event {
    public final int state;

    private AttachStateEvent(int state) {
        this.state = state;
    }

    public static AttachStateEvent of(int state) {
        return new AttachStateEvent(state);
    }
}
