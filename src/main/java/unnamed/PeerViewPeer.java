package unnamed;

/** The peer of a PeerView, bound to it by ViewBinder2. */
public class PeerViewPeer {
    public PeerView view;
}
