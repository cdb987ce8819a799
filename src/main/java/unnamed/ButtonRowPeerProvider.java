package unnamed;

/**
 * Provides the peer for the ButtonRowView component.
 */
public interface ButtonRowPeerProvider {

  /**
   * Returns the peer that ButtonRowView stores once and keeps for its lifetime.
   */
  public ButtonRowPeer getButtonRowPeer();
}
