/*
 * Gives access to the PlusEditPostPeer that drives an edit-post fragment.
 */
package unnamed;

public interface PlusEditPostPeerHolder {
   PlusEditPostPeer getPeer();
}
