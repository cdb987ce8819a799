package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** The metrics of one executor: its config, its process's id, its running and finished tasks. */
public final class ProcessMetricsImpl implements ProcessMetrics {
    public final ExecutorConfig key;
    public volatile int pid;
    /** The tasks that its workers run now. */
    public final AtomicInteger running = new AtomicInteger();
    /** The tasks that its workers have finished. */
    public final AtomicLong completed = new AtomicLong();

    public ProcessMetricsImpl(ExecutorConfig key) {
        this.key = key;
    }

    @Override
    public void recordPid(int pid) {
        this.pid = pid;
    }

    @Override
    public void execute() {
        running.incrementAndGet();
    }

    @Override
    public void complete() {
        running.decrementAndGet();
        completed.incrementAndGet();
    }
}
