package unnamed;

import java.util.concurrent.Executor;

/**
 * Backend wrapped by ManagedDataStore. getName() feeds span names there.
 */
public interface DataStore {
    nsh initialLoad();

    String getName();

    nty applyAsync(nsi function, Executor executor);

    nty getCurrent();
}
