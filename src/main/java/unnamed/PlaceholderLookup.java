/*
 * Lookup whose lookup never returns; each call throws NullPointerException.
 */
package unnamed;

public final class PlaceholderLookup implements Lookup {
  @Override
  public final MetadataValue lookup(String key) {
    throw null;
  }


}
