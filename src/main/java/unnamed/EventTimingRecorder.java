package unnamed;

import android.content.Context;

/** Records timings as events, added by TimingBreakdownModule. */
public final class EventTimingRecorder implements TimingRecorder {
    public EventTimingRecorder(Context context) {
    }
}
