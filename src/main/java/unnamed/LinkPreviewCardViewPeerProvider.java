package unnamed;

/** The view component's entry to the peer of a link preview card view. */
public interface LinkPreviewCardViewPeerProvider {
    LinkPreviewCardViewPeer linkPreviewCardViewPeer();
}
