package unnamed;

/** One state of a state store: its key, version, change counter, extras and data. */
public final class StoreSnapshot {
    public final Object key;
    public final long version;
    public final long counter;
    public final Object extras;
    public final StoreData data;

    public StoreSnapshot(Object key, long version, long counter, Object extras, StoreData data) {
        this.key = key;
        this.version = version;
        this.counter = counter;
        this.extras = extras;
        this.data = data;
    }
}
