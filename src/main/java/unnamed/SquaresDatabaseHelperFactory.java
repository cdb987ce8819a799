package unnamed;

import java.util.Map;

/**
 * Makes the streams loader of a headless fragment (HeadlessServiceFragment): a helper that keeps,
 * in the application's storage (AppComponent.storageProvider, a map of key to time), when the data
 * of each data source was last fetched, by the given clock.
 */
public final class SquaresDatabaseHelperFactory {
    private SquaresDatabaseHelperFactory() {
    }

    public static SquaresDatabaseHelper create(Object storage, Clock clock) {
        SquaresDatabaseHelper helper = new SquaresDatabaseHelper();
        helper.store = (Map) storage;
        helper.clock = clock;
        return helper;
    }
}
