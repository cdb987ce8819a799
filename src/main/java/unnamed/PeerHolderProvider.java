package unnamed;

/**
 * Provides the peer holder of a post card presenter.
 */
public interface PeerHolderProvider extends Provider2 {
  @Override
  PeerHolder get();
}
