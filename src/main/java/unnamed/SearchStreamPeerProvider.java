/*
 * Injected entry point that supplies this fragment's SearchStreamPeer2.
 */
package unnamed;

public interface SearchStreamPeerProvider {
  SearchStreamPeer2 getPeer();
}
