package unnamed;

/**
 * Gives the metadata value kept under a key ({@link PlaceholderLookup}).
 */
public interface Lookup {
  MetadataValue lookup(String key);
}
