/*
 * A ThreadFactory that wraps each runnable in a DispatchRunnable2 together with a StrictMode
 * thread policy, then has the delegate factory create the thread.
 */
package unnamed;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

public final class StrictModeThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final StrictMode.ThreadPolicy threadPolicy;

    public StrictModeThreadFactory(ThreadFactory threadFactory, StrictMode.ThreadPolicy threadPolicy) {
        this.delegate = threadFactory;
        this.threadPolicy = threadPolicy;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The delegate receives the wrapper, not the original runnable, so the policy travels with
        // the new thread's work.
        return this.delegate.newThread(new DispatchRunnable2(this.threadPolicy, runnable, 19));
    }
}
