/*
 * Wraps one partial wake lock that does not count by itself, keeping its own hold count under a
 * private monitor so that the platform lock is freed only when the last hold goes.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** A partial wake lock that counts its holds, released once the count falls to zero. */
public final class WakeLockWrapper {
    public final Object lock = new Object();
    public final String tag;
    public int holdCount;
    private final PowerManager.WakeLock wakeLock;

    public WakeLockWrapper(Context context, String tag) {
        this.tag = tag;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        // With counting off, a single platform release frees the lock however often it was
        // acquired, so holdCount alone tracks the holds.
        this.wakeLock.setReferenceCounted(false);
    }

    public final boolean isHeld() {
        synchronized (this.lock) {
            return this.holdCount > 0;
        }
    }

    public final void release() {
        synchronized (this.lock) {
            // Example: at a count of 2 one call leaves 1 and keeps the lock; the next call reaches
            // 0 and releases it; calls at 0 do nothing, so the count never goes negative.
            if (this.holdCount > 0 && --this.holdCount == 0 && this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
        }
    }

    public final void releaseAll() {
        synchronized (this.lock) {
            while (this.holdCount > 0) {
                // Entering the same monitor again inside release works because Java monitors are
                // reentrant.
                release();
            }
        }
    }
}
