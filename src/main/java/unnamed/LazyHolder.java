package unnamed;

/** Holds a value that its owner made for later use (FileAccessClient's API client). */
public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
