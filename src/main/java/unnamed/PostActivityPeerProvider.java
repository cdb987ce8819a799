/*
 * Entry point that PostActivityView casts its generated component to, in order to get its peer.
 */
package unnamed;

public interface PostActivityPeerProvider {
    PostActivityPeer getPostActivityPeer();
}
