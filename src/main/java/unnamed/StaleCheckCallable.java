package unnamed;

import java.util.Map;

/**
 * Fetches a data source again when what was fetched of it is older than the given duration (or was
 * never fetched through the loader), and records when; data that is fresh enough is left as it is.
 * The loader's store (SquaresDatabaseHelperFactory) keeps the fetch times by the source's key.
 */
public final class StaleCheckCallable implements AsyncCallable {
    private final SquaresDatabaseHelper loader;
    private final DurationUnit maxAge;
    private final long nowMillis;
    private final DataSource source;

    public StaleCheckCallable(SquaresDatabaseHelper loader, DurationUnit maxAge, long nowMillis, DataSource source) {
        this.loader = loader;
        this.maxAge = maxAge;
        this.nowMillis = nowMillis;
        this.source = source;
    }

    @Override
    public ListenableFuture call() {
        Map fetchTimes = (Map) loader.store;
        Object key = source.getKey();
        Long fetchedAt = (Long) fetchTimes.get(key);
        if (fetchedAt != null && !maxAge.isStale(fetchedAt, nowMillis)) {
            return FutureUtils2.immediateFuture(null);
        }
        ListenableFuture fetched = source.fetch();
        fetched.addListener(() -> {
            try {
                fetched.get();
                fetchTimes.put(key, nowMillis);
            } catch (Exception e) {
                // A failed or cancelled fetch is not recorded, so the next check fetches again.
            }
        }, DirectExecutor.INSTANCE);
        return fetched;
    }
}
