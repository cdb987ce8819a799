package unnamed;

import android.content.Context;

/** Makes the logger of a context. */
public final class ContextLoggers {

    private ContextLoggers() {
    }

    public static ContextLogger create(Context context) {
        return new ContextLogger(context);
    }
}
