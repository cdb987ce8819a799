/*
 * Per-thread ring of twenty record slots, with a write cursor and a volatile published copy of it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ThreadLogBuffer {
    public final AtomicReferenceArray records = new AtomicReferenceArray(20);
    int cursor;
    public volatile int visibleCursor;
    public final int wrapIndex;

    public ThreadLogBuffer() {
        this.wrapIndex = 28;
    }
}
