// Stand-in for androidx.work.impl.WorkDatabase (AndroidX WorkManager, not fetched): the type of
// WorkManager's database, which the app's own minified WorkManager code opens and queries. It keeps
// the preference table's long values (the id counters) in memory.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public abstract class WorkDatabase {
    private final Map<String, Long> longValues = new HashMap<>();

    /** The long value kept under key, or null when none is. */
    public synchronized Long getLongValue(String key) {
        return longValues.get(key);
    }

    public synchronized void setLongValue(String key, long value) {
        longValues.put(key, value);
    }

    /** Runs the body as one transaction: no other transaction runs on this database meanwhile. */
    public synchronized <V> V runInTransaction(Callable<V> body) {
        try {
            return body.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
