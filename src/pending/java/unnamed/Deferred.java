package unnamed;

public final class Deferred {
    public Object value;
    public boolean resolved;

    public Deferred() {}

    // This overload only marks the instance as resolved.
    public Deferred(char[] marker) {
        resolved = true;
    }

    /**
     * Each call returns a new PendingValue bound to this instance.
     */
    public final PendingValue createPending() {
        return new PendingValue(this);
    }
}
