package unnamed;

/**
 * A component that gives the peer of its activity.
 */
public interface PeerOwner {
  Peer getPeer();
}
