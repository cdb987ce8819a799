package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The managed clients of the services API, by their connection's key. */
public final class ApiClientManager {
    public final Map clientsByKey = new ConcurrentHashMap();
}
