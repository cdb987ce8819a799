package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The threads that are running a task now; each takes itself out when its task ends. */
public final class ActiveThreads {
    public final Set<Thread> threads = new HashSet<>();
}
