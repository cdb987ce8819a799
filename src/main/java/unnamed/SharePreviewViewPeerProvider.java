package unnamed;

/** The view component's entry to the peer of a share preview view. */
public interface SharePreviewViewPeerProvider {
    SharePreviewViewPeer sharePreviewViewPeer();
}
