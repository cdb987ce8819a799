/*
 * Declares a getStreamProvider method that returns a RecommendedStreamFragmentPeer.
 */
package unnamed;

public interface SearchStreamSupplier {
  RecommendedStreamFragmentPeer getStreamProvider();
}
