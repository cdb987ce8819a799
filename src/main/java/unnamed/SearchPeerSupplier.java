/*
 * Exposes the SearchPeer; SearchFragment2 casts its component to this on first attach.
 */
package unnamed;

public interface SearchPeerSupplier {
  SearchPeer getPeer();
}
