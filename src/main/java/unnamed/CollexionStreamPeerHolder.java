/*
 * Lets an object expose its CollexionStreamFragmentPeer to callers.
 */
package unnamed;

public interface CollexionStreamPeerHolder {
    CollexionStreamFragmentPeer getPeer();
}
