package unnamed;

/** The binding of the album feature's flags. */
public final class AlbumFlagsBinding extends FeatureFlagsBinding {
  public AlbumFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
