/*
 * Gives access to the MediaFragmentPeer that an object holds.
 */
package unnamed;

public interface MediaPeerHolder {
    MediaFragmentPeer getPeer();
}
