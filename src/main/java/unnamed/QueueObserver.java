package unnamed;

import java.util.List;

/** Told of each change of an account's network queue, with the queue's items as they now stand. */
public interface QueueObserver {
    void onQueueChanged(List displayItems);
}
