package unnamed;

import android.content.Context;

/** A log sink for the connectivity, added by NetworkCapabilityModule. */
public final class ConnectivityLogSink implements LogSink {
    public ConnectivityLogSink(Context context) {
    }
}
