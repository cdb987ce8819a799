package unnamed;

/** An {@link Event} sent when the user acts on an info card; action 1 is the review card's. */
public final class InfoCardEvent implements Event {
    private final int action;

    public InfoCardEvent(int action) {
        this.action = action;
    }

    public final int getAction() {
        return action;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof InfoCardEvent && ((InfoCardEvent) other).action == action;
    }

    @Override
    public final int hashCode() {
        return action;
    }

    @Override
    public final String toString() {
        return "InfoCardEvent{action=" + action + "}";
    }
}
