package unnamed;

/** An LruStore keyed by ModelKey: a key that is dropped goes back to the key pool. */
public final class ModelLruCache extends LruStore {
    public ModelLruCache(long maxSize) {
        super(maxSize);
    }

    @Override
    protected void onItemEvicted(Object key, Object value) {
        ((ModelKey) key).release();
    }
}
