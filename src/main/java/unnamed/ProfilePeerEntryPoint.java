/*
 * Entry point the fragment casts its component to in onAttach to obtain its peer.
 */
package unnamed;

public interface ProfilePeerEntryPoint {
    ProfileVanityTransitionalPeer getPeer();
}
