package unnamed;

import android.content.Context;

/** A log sink for the network capability, added by NetworkCapabilityModule. */
public final class CapabilityLogSink implements LogSink {
    public CapabilityLogSink(Context context) {
    }
}
