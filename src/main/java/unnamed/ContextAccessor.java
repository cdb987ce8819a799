package unnamed;

import android.content.Context;

/** Hands on the application context that the performance monitor's parts read. */
public final class ContextAccessor {
    private final Context context;

    public ContextAccessor(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
