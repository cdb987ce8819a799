/*
 * Entry point through which PostFragment takes its peer from the dependency component.
 */
package unnamed;

public interface PostFragmentPeerProvider {

  public PostFragmentPeer getPostFragmentPeer();
}
