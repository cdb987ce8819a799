package unnamed;

import android.content.Context;

/** The log sink that the app's logs go to when nothing else is given, for the app's context. */
public final class DefaultLogSink implements LogSink {
    public DefaultLogSink(Context context) {
    }
}
