package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Moves background work to the foreground: the work processor it asks for running workers, and
 * the work with constraints that it tracks (by id, and as the set its constraints tracker watches).
 */
public final class ForegroundDispatcher {
    public final WorkManagerCore workManager;
    public final ConstraintsTracker constraintsTracker;
    public final Object lock = new Object();
    public final Map workSpecById = new HashMap();
    public final Set trackedWorkSpecs = new LinkedHashSet();

    public ForegroundDispatcher(WorkManagerCore workManager, ConstraintsTracker constraintsTracker) {
        this.workManager = workManager;
        this.constraintsTracker = constraintsTracker;
    }

    /** The work manager's parts that the dispatcher reads: its processor. */
    public static final class WorkManagerCore {
        public final WorkProcessor processor;

        public WorkManagerCore(WorkProcessor processor) {
            this.processor = processor;
        }
    }

    /** Watches the constraints of a set of work. */
    public interface ConstraintsTracker {
        void replace(Collection workSpecs);
    }
}
