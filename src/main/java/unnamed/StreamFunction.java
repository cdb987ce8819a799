package unnamed;

/**
 * Passes a card stream's view on once the view has been tagged for the stream (kind 4, after
 * CachedResultFunction case 19).
 */
public final class StreamFunction implements Function2 {
    private final StreamViewInfo viewInfo;
    private final int kind;

    public StreamFunction(StreamViewInfo viewInfo, int kind) {
        this.viewInfo = viewInfo;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object tagged) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return viewInfo;
    }
}
