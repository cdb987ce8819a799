package unnamed;

/** The view component's entry to the peer of a media overlay view. */
public interface MediaOverlayViewPeerProvider {
    MediaOverlayViewPeer mediaOverlayViewPeer();
}
