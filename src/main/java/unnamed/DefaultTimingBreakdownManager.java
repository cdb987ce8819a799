package unnamed;

import android.content.Context;

/** The timing breakdown manager of the app's context, bound by TimingBreakdownModule. */
public final class DefaultTimingBreakdownManager implements TimingBreakdownManager {
    public DefaultTimingBreakdownManager(Context context) {
    }
}
