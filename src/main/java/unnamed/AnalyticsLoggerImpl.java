package unnamed;

import android.content.Context;

/** The analytics logger of the app's context, that AnalyticsModule binds through an AnalyticsLoggerProvider. */
public final class AnalyticsLoggerImpl implements AnalyticsLogger {
    public AnalyticsLoggerImpl(Context context) {
    }
}
