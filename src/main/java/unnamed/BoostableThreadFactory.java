/*
 * Hands out BoostableThreads at one fixed priority and keeps each created thread in a set with
 * weak keys, so threads no longer referenced elsewhere can be collected. Each thread gets, as its
 * finished callback, a ThreadCallbackRunnable built from this factory and that thread.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadFactory;

public final class BoostableThreadFactory implements ThreadFactory {
    private final boolean boostable;
    private final int priority;
    public final Set threads = Collections.newSetFromMap(new WeakHashMap());

    public BoostableThreadFactory(int priority, boolean boostable) {
        this.priority = priority;
        this.boostable = boostable;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The set wraps a WeakHashMap, which has no locking of its own, so the add happens under
        // this lock.
        synchronized (this.threads) {
            BoostableThread boostableThread = new BoostableThread(this.priority, runnable);
            this.threads.add(boostableThread);
            boostableThread.finishedCallback = new ThreadCallbackRunnable(this, boostableThread, 2);
            return boostableThread;
        }
    }
}
