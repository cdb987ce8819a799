package unnamed;

import android.content.Context;

/**
 * What the people-intelligence client makes its calls from: the application context and the
 * clock that its calls are timed with (ModuleProvider3 kind 3).
 */
public final class ClockedContext {
    public final Context context;
    public final Clock clock;

    public ClockedContext(Context context, Clock clock) {
        this.context = context;
        this.clock = clock;
    }
}
