package unnamed;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads that run their work at the given priority and, where one is given, under the given
 * StrictMode thread policy (DispatchTask kind 13 applies both first).
 */
public final class ThreadSettings implements ThreadFactory {
    private final ThreadFactory delegate;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadSettings(ThreadFactory delegate, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.delegate = delegate;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(new DispatchTask(this, runnable, 13));
    }
}
