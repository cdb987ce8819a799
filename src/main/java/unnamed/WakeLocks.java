package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Makes the wake locks of background work. */
public final class WakeLocks {
    private WakeLocks() {}

    /** A partial wake lock tagged with the work library's prefix. */
    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}
