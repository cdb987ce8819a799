package unnamed;

/** A placeholder item that holds one value, which may be null. */
public final class NullableItem implements Item3 {
    public final Object value;

    public NullableItem() {
        this(null);
    }

    public NullableItem(Object value) {
        this.value = value;
    }
}
