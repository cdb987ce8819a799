package unnamed;

import android.content.Context;

/** The logger of a context (ContextLoggers makes one); report-abuse data keeps it as its key. */
public final class ContextLogger implements Key {
    public final Context context;

    ContextLogger(Context context) {
        this.context = context;
    }
}
