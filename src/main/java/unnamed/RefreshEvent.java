package unnamed;

/** An {@link Event} that asks the screen it reaches to load its data again. */
public final class RefreshEvent implements Event {
    private RefreshEvent() {
    }

    public static RefreshEvent create() {
        return new RefreshEvent();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RefreshEvent;
    }

    @Override
    public final int hashCode() {
        return RefreshEvent.class.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshEvent{}";
    }
}
