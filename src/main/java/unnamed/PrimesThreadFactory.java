/*
 * Creates non-daemon threads named Primes-1, Primes-2 and so on, wrapping each task in a
 * RunnableWrapper that also receives this factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PrimesThreadFactory
implements ThreadFactory {
    /**
     * Atomic, so threads created at the same time still get distinct numbers; numbering starts at
     * 1.
     */
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final String namePrefix;
    public final int priority;

    public PrimesThreadFactory(int priority) {
        this.priority = priority;
        this.namePrefix = "Primes";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(new RunnableWrapper(this, runnable, 11), this.namePrefix + "-" + this.threadCounter.getAndIncrement());
        // A new Thread inherits daemon status from its creating thread, so this clears it.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        return thread;
    }
}
