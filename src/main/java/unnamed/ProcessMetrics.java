package unnamed;

/**
 * The metrics kept for one executor of the app (the main thread's among them), as a registry
 * (SubscriptionOptionsFragmentPeer.register) hands them out: told of each task that a worker takes
 * up and finishes (ExecutorHandler).
 */
public interface ProcessMetrics extends ExecutorHandler {
    /** Records the operating system's id of the process that the executor runs in. */
    void recordPid(int pid);
}
