package unnamed;

/** The binding of the banner feature's flags. */
public final class BannerFlagsBinding extends FeatureFlagsBinding {
  public BannerFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
