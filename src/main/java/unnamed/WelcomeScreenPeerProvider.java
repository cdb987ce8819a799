/*
 * Supplies the WelcomeScreenStreamPeer that the fragment reads once in onAttach.
 */
package unnamed;

public interface WelcomeScreenPeerProvider {
  WelcomeScreenStreamPeer getPeer();
}
