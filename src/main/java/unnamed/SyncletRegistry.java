package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The synclets of the account sync by name, as the application binds them. */
public final class SyncletRegistry {
    private final Map<String, Synclet> synclets;

    public SyncletRegistry(Map<String, Synclet> synclets) {
        this.synclets = Collections.unmodifiableMap(new HashMap<String, Synclet>(synclets));
    }

    /** The registry of the given sync modules, each under the name of its task. */
    public static SyncletRegistry byTaskName(List modules) {
        Map<String, Synclet> synclets = new HashMap<String, Synclet>();
        for (Object module : modules) {
            synclets.put(((SyncModule) module).createSyncTask().taskName, (Synclet) module);
        }
        return new SyncletRegistry(synclets);
    }

    /** The synclet of that name, or null when none is registered under it. */
    public Synclet getSynclet(String name) {
        return synclets.get(name);
    }
}
