package unnamed;

/** A function of a peer; kind 11: hands EditCommentPeer the comment card that was read for it. */
public final class PeerFunction implements Function2 {
    private final Object peer;
    private final int kind;

    public PeerFunction(EditCommentPeer peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 11:
                ((EditCommentPeer) peer).onCardLoaded((PageRequest) input);
                return null;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
