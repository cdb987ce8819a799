package unnamed;

/** The binding of the media feature's flags. */
public final class MediaFlagsBinding extends FeatureFlagsBinding {
  public MediaFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
