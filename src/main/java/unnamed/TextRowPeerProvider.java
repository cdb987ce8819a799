package unnamed;

/**
 * Provides the peer for {@link DualPaneLayout}.
 */
public interface TextRowPeerProvider {

  /**
   * Returns the peer held for a DualPaneLayout, whose peer RowBinder clears on unbind.
   */
  public TextRowPeer getPeer();
}
