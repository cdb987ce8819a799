package unnamed;

import java.util.List;

/**
 * The two lists that a person's circle options are built from, as they were last loaded: the
 * viewer's circles (first) and the system groups (second), with the time of the load.
 */
public final class CachedPair {
    public final List first;
    public final List second;
    public final long timestamp;

    public CachedPair(List first, List second, long timestamp) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
    }
}
