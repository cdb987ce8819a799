/*
 * Supplies the AvatarPeer that AvatarViewGroup takes from its generated component while resolving
 * its peer.
 */
package unnamed;

public interface AvatarPeerProvider {
    AvatarPeer getAvatarPeer();
}
