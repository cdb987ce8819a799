package unnamed;

import android.content.Context;

/** The network queue's hook, added by NetworkQueueModule under Hook. */
public final class NetworkQueueHook implements Hook {
    public NetworkQueueHook(Context context) {
    }
}
