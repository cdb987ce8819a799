package unnamed;

import java.util.List;

/**
 * One entry of the sync cache: its key, the kinds of history it keeps (flag 2: the models read from
 * it), when it was made and invalidated (0 while valid), and the names and times of those reads.
 */
public final class CacheEntry {
    public final String key;
    public final long flags;
    public final long createdAt;
    public long invalidatedAt;
    public final List names;
    public final List timestamps;
    public final Object lock = new Object();

    public CacheEntry(String key, long flags, long createdAt, long invalidatedAt, List names, List timestamps) {
        this.key = key;
        this.flags = flags;
        this.createdAt = createdAt;
        this.invalidatedAt = invalidatedAt;
        this.names = names;
        this.timestamps = timestamps;
    }

    public boolean isInvalidated() {
        return invalidatedAt != 0L;
    }

    /**
     * Names a kind of history that a caller is about to read; every entry keeps the kinds of its
     * flags, so there is nothing to prepare.
     */
    public static void recordFlag(long flag) {
    }
}
