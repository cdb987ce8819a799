package unnamed;

/** The view component's entry to the peer of a bundle header view. */
public interface BundleHeaderViewPeerProvider {
    BundleHeaderViewPeer bundleHeaderViewPeer();
}
