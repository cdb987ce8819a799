package unnamed;

import android.content.Context;

/** Records timings as traces, added by TimingBreakdownModule. */
public final class TraceTimingRecorder implements TimingRecorder {
    public TraceTimingRecorder(Context context) {
    }
}
