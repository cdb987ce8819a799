package unnamed;

/** Reads the album feature's flags from the account's flag store. */
public final class AlbumFlagsFactory extends FeatureFlagsFactory {
  public AlbumFlagsFactory(Provider2 flagStore) {
    super(flagStore, "album");
  }
}
