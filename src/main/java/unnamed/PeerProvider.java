/*
 * Exposes the ProfileStreamPeer; the fragment casts its generated component to this type on first
 * attach.
 */
package unnamed;

public interface PeerProvider {
    ProfileStreamPeer peer();
}
