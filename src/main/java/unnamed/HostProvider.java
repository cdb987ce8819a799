/*
 * Exposes a CreateCommentFragmentPeer through getHost().
 */
package unnamed;

public interface HostProvider {
    CreateCommentFragmentPeer getHost();
}
