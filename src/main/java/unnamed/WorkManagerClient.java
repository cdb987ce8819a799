package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The client of the system's work manager, to which the TikTok work manager hands its requests.
 * The work manager library is not part of this build (stand-in): the client takes the requests,
 * keeps the unique ones by name, and nothing runs them.
 */
public final class WorkManagerClient {
    private final Map uniqueWork = new HashMap();

    /** Enqueues the request; its future ends at once. */
    public ListenableFuture enqueue(WorkRequest2 request) {
        return FutureUtils2.immediateFuture(null);
    }

    /**
     * Enqueues the request under the unique name: with policy 1 it replaces the work that was
     * there, with another policy the work that was there stays and the request is dropped.
     */
    public synchronized ListenableFuture enqueueUniqueWork(String name, int policy, WorkRequest2 request) {
        if (policy == 1 || !uniqueWork.containsKey(name)) {
            uniqueWork.put(name, request);
        }
        return FutureUtils2.immediateFuture(null);
    }
}
