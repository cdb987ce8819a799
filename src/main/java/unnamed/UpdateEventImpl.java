package unnamed;

/**
 * The value of an {@link UpdateEvent}, which carries nothing: all are equal.
 */
final class UpdateEventImpl extends UpdateEvent {
    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof UpdateEvent;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "UpdateEvent{}";
    }
}
