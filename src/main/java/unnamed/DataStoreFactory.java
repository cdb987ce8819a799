/*
 * Named factory that builds a DataStore from a spec, string, executor and storage.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class DataStoreFactory {
    public abstract String getName();

    public abstract DataStore create(CacheSpec spec, String str, Executor executor, FileStorage listener);
}
