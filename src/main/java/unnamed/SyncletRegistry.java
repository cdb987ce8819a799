package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The synclets of the account sync by name, as the application binds them. */
public final class SyncletRegistry {
    private final Map<String, Synclet> synclets;

    public SyncletRegistry(Map<String, Synclet> synclets) {
        this.synclets = Collections.unmodifiableMap(new HashMap<String, Synclet>(synclets));
    }

    /** The synclet of that name, or null when none is registered under it. */
    public Synclet getSynclet(String name) {
        return synclets.get(name);
    }
}
