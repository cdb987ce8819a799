package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The value of a state store with the time each of its keys was last refreshed. */
public final class StoreData {
    public final Object value;
    private final Map<Object, Long> refreshTimes;

    public StoreData(Object value, Map<Object, Long> refreshTimes) {
        this.value = value;
        this.refreshTimes = refreshTimes;
    }

    /** A copy in which key was refreshed at time. */
    public StoreData withRefreshTime(Object key, long time) {
        Map<Object, Long> times = new HashMap<>(refreshTimes);
        times.put(key, time);
        return new StoreData(value, times);
    }
}
