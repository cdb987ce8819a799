package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the activity that a chain of context wrappers stands on.
 */
public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    /** The first activity met while unwrapping {@code context}, or null when none is under it. */
    public static Activity unwrap(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
