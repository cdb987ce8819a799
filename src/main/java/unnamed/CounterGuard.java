/*
 * Ends a depth count taken by ReentrancyCounter.acquire: mode 0 checks the main thread, requires a
 * positive depth and decrements it, while any other mode, as NO_OP uses, does nothing.
 */
package unnamed;

import java.io.Closeable;

public final class CounterGuard implements Closeable {
    public static final CounterGuard NO_OP = new CounterGuard(1);
    private final int mode;

    public CounterGuard(int i) {
        this.mode = i;
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                ActivityUtil.checkMainThread();
                Preconditions.checkState(ReentrancyCounter.depth > 0);
                ReentrancyCounter.depth--;
                return;
            default:
                return;
        }
    }
}
