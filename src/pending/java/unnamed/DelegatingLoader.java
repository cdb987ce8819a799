package unnamed;

/**
 * Wraps a loader so loads run through the owner's tracer and the key is built as an update key;
 * cached reads pass straight through.
 */
final class DelegatingLoader implements CacheableLoader {
    final StreamDataManager owner;
    final CacheableLoader source;

    @Override
    public final ListenableFuture load() {
        return owner.tracer.trace(source);
    }

    @Override
    public final Object getKey() {
        return owner.buildUpdateKey((String) source.getKey());
    }

    @Override
    public final ValueSet readCached() {
        return source.readCached();
    }

    DelegatingLoader(StreamDataManager owner, CacheableLoader source) {
        this.owner = owner;
        this.source = source;
    }
}
