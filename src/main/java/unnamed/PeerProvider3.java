/*
 * Entry point CollexionEmbedView's component is cast to for fetching its peer.
 */
package unnamed;

public interface PeerProvider3 {
CollexionEmbedPeer getPeer5();
}
