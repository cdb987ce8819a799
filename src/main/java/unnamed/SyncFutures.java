package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Helpers that build sync schedules: a schedule keeps its constraints as a set that no one can
 * change later.
 */
public final class SyncFutures {
    private SyncFutures() {
    }

    /** Adds every constraint to the set being built. */
    public static void addAll(Collection constraints, Set set) {
        set.addAll(constraints);
    }

    public static SyncSchedule newSchedule(Set constraints, long nextSyncTime,
            Optional2 ignoreFirstConstraintTime) {
        return new SyncSchedule(Collections.unmodifiableSet(constraints), nextSyncTime,
                ignoreFirstConstraintTime);
    }
}
