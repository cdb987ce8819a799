/*
 * Submits a CardLookupTask to the TransactionRunner passed as peerService and wraps the result in
 * a RemoteResult. Kind 0 builds the stream-view update task from a string owner and tag. Any other
 * kind builds the card count task from a StreamStore and a StreamDescription, always with kind 1.
 * The constructor used must match kind, or the casts in invoke fail.
 */
package unnamed;

public final class RemoteCardQuery implements RemoteQuery {
    private final int kind;
    public final Object owner;
    public final int viewId;
    public final Object tag;

    @Override
    public final RemoteResult invoke(RecommendedStreamFragmentPeer peer, Object peerService) {
        switch (kind) {
            case 0: {
                Object streamOwner = owner;
                int requestedViewId = viewId;
                Object streamTag = tag;
                TransactionRunner executor = (TransactionRunner) peerService;
                String str = (String) streamTag;
                String stream = (String) streamOwner;
                CardLookupTask task = new CardLookupTask(stream, requestedViewId, str, 0);
                return RemoteResult.of(executor.submit(task));
            }
            default:
                Object storeOwner = owner;
                int countViewId = viewId;
                Object paramsTag = tag;
                TransactionRunner countExecutor = (TransactionRunner) peerService;
                // The stored kind is not passed on; kind 1 selects the count branch of
                // CardLookupTask.
                return RemoteResult.of(countExecutor.submit(new CardLookupTask((StreamStore) storeOwner, countViewId, (StreamDescription) paramsTag, 1)));
        }
    }

    public RemoteCardQuery(StreamStore store, int viewId, StreamDescription params, int kind) {
        this.kind = kind;
        owner = store;
        this.viewId = viewId;
        tag = params;
    }

    public RemoteCardQuery(String streamId, int viewId, String cacheId, int kind) {
        this.kind = kind;
        owner = streamId;
        this.viewId = viewId;
        tag = cacheId;
    }
}
