package unnamed;

import android.content.Context;

/** The store of the network queue, bound by NetworkQueueModule. */
public final class QueueStoreImpl implements QueueStore {
    public QueueStoreImpl(Context context) {
    }
}
