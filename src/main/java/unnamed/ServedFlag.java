package unnamed;

/** The value of one served on/off flag. */
public final class ServedFlag {
    private final boolean value;

    public ServedFlag(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return value;
    }

    public final boolean isEnabled() {
        return value;
    }
}
