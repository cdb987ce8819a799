/*
 * Supplies the ProfileHeaderPeer that the fragment fetches once on attach.
 */
package unnamed;

public interface ProfileHeaderFragmentComponent {

   ProfileHeaderPeer getPeer();
}
