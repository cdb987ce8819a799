package unnamed;

import java.util.concurrent.Executor;

/**
 * The work of a {@link TrialCoordinator}: the callable that each trial runs and the executor it runs
 * on. Case 1, the only one the files use, is the listener of the coordinator's completion: once a
 * trial has succeeded it lets go of both, so no later trial runs the work again.
 */
final class CallableTask implements Runnable {
    public volatile FutureSource callable;
    public volatile Executor executor;
    private final int caseNumber;

    CallableTask(FutureSource callable, Executor executor, int caseNumber) {
        this.callable = callable;
        this.executor = executor;
        this.caseNumber = caseNumber;
    }

    @Override
    public void run() {
        if (caseNumber == 1) {
            callable = null;
            executor = null;
        }
    }
}
