package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * Times the app's start, from the process start (begin, in elapsed-realtime milliseconds) to the
 * end of the startup listener's work (end), and logs it. Optional: the listener times only when
 * one is bound.
 */
public final class StartupTiming {
    private long beginMillis = -1;

    public void begin(long processStartMillis) {
        beginMillis = processStartMillis;
    }

    public void end() {
        if (beginMillis >= 0) {
            Log.i("StartupTiming", "App start took " + (SystemClock.elapsedRealtime() - beginMillis) + " ms");
        }
    }
}
