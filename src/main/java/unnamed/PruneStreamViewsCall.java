/*
 * Holds a list of stream ids and a retention time. When applied, it runs a PruneStreamViewsTask
 * with them through the TransactionRunner given as the second argument, calling run rather than
 * submit, and wraps the returned future as a ChainedFuture.
 */
package unnamed;

import java.util.List;

public final class PruneStreamViewsCall implements RemoteCall {
    public final StreamStore store;
    public final List streamIds;
    public final long retentionMillis;

    public PruneStreamViewsCall(StreamStore store, List streamIds, long retentionMillis) {
        this.store = store;
        this.streamIds = streamIds;
        this.retentionMillis = retentionMillis;
    }

    @Override
    public final ChainedFuture apply(RecommendedStreamFragmentPeer recommendedStreamFragmentPeer, Object obj) {
        StreamStore streamStore = this.store;
        List list = this.streamIds;
        long retention = this.retentionMillis;
        TransactionRunner runner = (TransactionRunner) obj;
        PruneStreamViewsTask pruneStreamViewsTask = new PruneStreamViewsTask(streamStore, list, retention);
        return ChainedFuture.from(runner.run(pruneStreamViewsTask));
    }
}
