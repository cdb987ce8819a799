package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The retried calls of a channel that have not committed to one attempt yet (b), under a lock (a):
 * once the channel shuts down (c holds its status), the last of them to leave tells the channel's
 * shutdown (d) to finish with that status.
 */
public final class UncommittedRetriableStreamsRegistry {
    public final Object a = new Object();
    public Set b = new HashSet();
    public Status c;
    public final ChannelShutdown d;

    public UncommittedRetriableStreamsRegistry(ChannelShutdown d) {
        this.d = d;
    }

    /** Finishes a channel's shutdown once no retried call is left. */
    public interface ChannelShutdown {
        void shutdownNow(Status status);
    }
}
