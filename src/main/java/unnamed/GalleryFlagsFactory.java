package unnamed;

/** Reads the gallery feature's flags from the account's flag store. */
public final class GalleryFlagsFactory extends FeatureFlagsFactory {
  public GalleryFlagsFactory(Provider2 flagStore) {
    super(flagStore, "gallery");
  }
}
