package unnamed;

/** Flags of the task executors, read as each task starts; none is set by default. */
public final class ExecutorFlags {
    public static volatile int flags;

    private ExecutorFlags() {
    }
}
