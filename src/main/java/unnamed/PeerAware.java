package unnamed;

/**
 * An activity, fragment or view whose logic lives in a peer object made for it by the component
 * graph.
 */
public interface PeerAware {
  /** The peer; asking before it is made, or after the owner is destroyed, is an error. */
  Object getPeer();

  Class getPeerClass();
}
