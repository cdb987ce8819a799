package unnamed;

/** A stream store result that is a value as it stands (not relative to what is stored). */
public final class AbsoluteValue {
    public final Object value;

    public AbsoluteValue(Object value) {
        this.value = value;
    }
}
