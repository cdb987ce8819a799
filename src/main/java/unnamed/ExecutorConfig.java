package unnamed;

/** How one named executor is built: its thread count, and whether its threads are monitored. */
public final class ExecutorConfig {
    public final String name;
    public final int threadCount;
    public final boolean monitored;

    private ExecutorConfig(String name, int threadCount, boolean monitored) {
        this.name = name;
        this.threadCount = threadCount;
        this.monitored = monitored;
    }

    public static ExecutorConfig create(String name, int threadCount, boolean monitored) {
        return new ExecutorConfig(name, threadCount, monitored);
    }
}
