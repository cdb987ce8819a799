/*
 * Gives each thread its own ThreadLogBuffer on first access and records it, keyed by thread, in
 * the peer's shared weak map.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ThreadLocalLogBuffers
extends ThreadLocal {
    final Peer store;

    public ThreadLocalLogBuffers(Peer peer) {
        this.store = peer;
    }

    @Override
    protected final Object initialValue() {
        ThreadLogBuffer threadLogBuffer = new ThreadLogBuffer();
        Thread thread = Thread.currentThread();
        // The map is shared by all threads, so registration locks on it.
        synchronized (this.store.bottomSheet) {
            ((WeakHashMap)this.store.bottomSheet).put(thread, threadLogBuffer);
            return threadLogBuffer;
        }
    }
}
