package unnamed;

/** The binding of the gallery feature's flags. */
public final class GalleryFlagsBinding extends FeatureFlagsBinding {
  public GalleryFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
