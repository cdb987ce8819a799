package unnamed;

/** One registration of an image registry: the data class it serves and what serves it. */
public final class TypedEntry {
    public final Class dataClass;
    public final Object item;

    public TypedEntry(Class dataClass, Object item) {
        this.dataClass = dataClass;
        this.item = item;
    }
}
