package unnamed;

/** The metrics of one process: its key and the id that it runs under. */
public final class ProcessMetricsImpl implements ProcessMetrics {
    public final ProcessKey key;
    public volatile int pid;

    public ProcessMetricsImpl(ProcessKey key) {
        this.key = key;
    }

    @Override
    public void recordPid(int pid) {
        this.pid = pid;
    }
}
