package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadFactory;

/** Makes the threads of a watched pool through the given factory and keeps track of them. */
public final class MonitoredThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final List<WeakReference<Thread>> threads = new ArrayList<>();

    public MonitoredThreadFactory(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        synchronized (threads) {
            threads.add(new WeakReference<>(thread));
        }
        return thread;
    }

    /** The threads made so far that are still alive. */
    public List<Thread> liveThreads() {
        List<Thread> live = new ArrayList<>();
        synchronized (threads) {
            for (Iterator<WeakReference<Thread>> it = threads.iterator(); it.hasNext(); ) {
                Thread thread = it.next().get();
                if (thread == null || thread.getState() == Thread.State.TERMINATED) {
                    it.remove();
                } else {
                    live.add(thread);
                }
            }
        }
        return live;
    }
}
