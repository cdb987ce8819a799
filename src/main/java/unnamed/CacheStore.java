package unnamed;

/** Holds one value, given once when the store is made. */
public final class CacheStore {
    public final Object value;

    public CacheStore(Object value) {
        this.value = value;
    }
}
