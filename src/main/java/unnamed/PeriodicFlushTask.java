package unnamed;

import android.util.Log;

import java.io.Flushable;
import java.io.IOException;

/**
 * What PeriodicFlusher runs at each interval (ActivityEventTask's kind 18, split off): flushes the
 * state that its supplier gives, when that is something to flush.
 */
final class PeriodicFlushTask implements Runnable {
    private final PeriodicFlusher flusher;
    private final int kind;

    PeriodicFlushTask(PeriodicFlusher flusher, int kind) {
        this.flusher = flusher;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object state = flusher.state.get();
        if (state instanceof Flushable) {
            try {
                ((Flushable) state).flush();
            } catch (IOException e) {
                Log.w("PeriodicFlusher", "Flush failed", e);
            }
        }
    }
}
