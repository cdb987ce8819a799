/*
 * Holds a count and two millisecond timestamps, plus the application context taken from whatever
 * context is passed in.
 */
package unnamed;

import android.content.Context;

public final class ContextStats extends StatsBase {
    public final Context appContext;
    public long lastSeenMillis;
    public long lastSyncMillis;
    public int count;

    public ContextStats(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
