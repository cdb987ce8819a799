/*
 * Makes the running thread a looper thread, publishes its Looper through a ResultFuture, then runs
 * the message loop until it quits.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;

public final class LooperRunnable implements Runnable {
    public final ResultFuture future;

    public LooperRunnable(ResultFuture resultFuture) {
        this.future = resultFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Looper.prepare();
        } finally {
            // In finally so waiters are released even if prepare throws because the thread already
            // has a looper; myLooper then yields that existing one.
            this.future.set(Looper.myLooper());
        }
        Looper.loop();
        // Looper.loop() only returns once the looper has quit.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            // Outside Robolectric, LooperExit is posted to the UI thread once the loop has ended.
            UiThread.post(LooperExit.INSTANCE);
        }
    }
}
