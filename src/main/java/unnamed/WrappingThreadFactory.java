/*
 * Wraps each task handed to a new thread so that, running on that thread, it first drops the
 * thread to Android's background priority and then does its work.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes the threads of a background pool (kind 0): their work runs at background priority. */
public final class WrappingThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final int kind;

    public WrappingThreadFactory(ThreadFactory delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return delegate.newThread(new Runnable() {
            @Override
            public void run() {
                // Process.setThreadPriority acts on the calling thread, so this is set inside the
                // running task and not on the Thread object.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        });
    }
}
