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
     * Each call returns a new PersonItem built from this instance.
     */
    public final PersonItem createPending() {
        PersonItemBuilder builder = PersonItem.newBuilder();
        builder.value = value;
        builder.resolved = resolved;
        return builder.createPending();
    }
}
