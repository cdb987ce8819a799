package unnamed;

import android.content.Context;

/** The network queue of the app's context; NetworkQueueModule binds it under its own class and under NetworkQueue, so both keys hand out the same queue. */
public final class NetworkQueueImpl implements NetworkQueue {
    public NetworkQueueImpl(Context context, boolean enabled) {
    }
}
