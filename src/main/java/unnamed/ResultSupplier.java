/*
 * Deferred step supplier for a closing pipeline over a StreamDataManager. Kind 0 fetches stream
 * data through the description's provider and turns it into a closing result on the manager's
 * executor; kind 1 loads raw data by a string key. The kind must match the constructor used, or
 * the casts fail.
 */
package unnamed;

public final class ResultSupplier implements FutureStepSupplier {
    private final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public final ClosingPipeline evaluate() {
        switch (kind) {
            case 0:
                StreamDataManager streamDataManager = (StreamDataManager) this.primary;
                // The description's provider must be a CommentListFetcher.
                return ClosingPipeline.from(StreamDataManager.fetchStreamData((CommentListFetcher) ((StreamDescription) this.secondary).streamProvider)).transform(TraceWrappers.wrapClosingFunction(StreamTransforms.TO_CLOSING_RESULT), streamDataManager.executor);
            case 1:
                return ClosingPipeline.from(((StreamDataManager) this.primary).loadRaw((String) this.secondary));
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    public ResultSupplier(StreamDataManager streamDataManager, String resources, int kind) {
        this.kind = kind;
        this.primary = streamDataManager;
        this.secondary = resources;
    }

    public ResultSupplier(StreamDataManager streamDataManager, StreamDescription description, int kind) {
        this.kind = kind;
        this.primary = streamDataManager;
        this.secondary = description;
    }

}
