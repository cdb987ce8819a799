package unnamed;

/**
 * Sent up from a moderation list when its state changes; state 1: the last of its rows has been
 * handled (EditMembershipCallback), so the list is now empty.
 */
public final class StateEvents implements Event {
    public final int state;

    private StateEvents(int state) {
        this.state = state;
    }

    public static StateEvents of(int state) {
        return new StateEvents(state);
    }
}
