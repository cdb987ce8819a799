package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the threads of a load executor: each runs its task through PendingNavigation case 5, which
 * logs what the task throws and, with preventNetworkOperations, kills the process on a network
 * call.
 */
public final class StrictThreadFactory implements ThreadFactory {
    public final boolean preventNetworkOperations;
    private final ThreadFactory delegate;

    public StrictThreadFactory(ThreadFactory delegate, boolean preventNetworkOperations) {
        this.delegate = delegate;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(new PendingNavigation(this, runnable, 5));
    }
}
