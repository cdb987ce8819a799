package unnamed;

/**
 * The last step of StreamDataManager's card reads. Kind 3: a stored card with its children, or
 * null when no stream holds it, given as the one-card response that loadStream's callers read.
 * Kind 2: the card list of a post's comments, as its fetcher built it.
 */
public final class StreamTransform implements Function2 {
    private final Object owner;
    private final int kind;

    public StreamTransform(StreamDataManager manager, int kind) {
        this.owner = manager;
        this.kind = kind;
    }

    public StreamTransform(CommentListFetcher fetcher, int kind) {
        this.owner = fetcher;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 2:
                return input;
            case 3:
                return (CardWithChildren) input;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
