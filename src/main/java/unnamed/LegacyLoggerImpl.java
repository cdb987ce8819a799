package unnamed;

import android.content.Context;

/** The legacy analytics logger for the app's context, bound by AnalyticsLegacyModule. */
public final class LegacyLoggerImpl implements LegacyLogger {
    public LegacyLoggerImpl(Context context) {
    }
}
