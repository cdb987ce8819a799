package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Does a broadcast's work off the receiver callback (see {@link WrappedIntentRunnable}); each
 * call returns the result code of the broadcast.
 */
public interface WrappedIntentHandler {
    /** Handles the intent that the broadcast carried under "wrapped_intent". */
    int handleWrappedIntent(Intent wrapped);

    /** Handles a broadcast that carried no wrapped intent. */
    int handleIntent(Context context, Intent intent);
}
