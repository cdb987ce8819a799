package unnamed;

/** A clean-up job told apart by kind (ServiceModules adds kinds 1 and 0). */
public final class IndexedCleanupTask implements CleanupTask {
    public final int kind;

    public IndexedCleanupTask(int kind) {
        this.kind = kind;
    }
}
