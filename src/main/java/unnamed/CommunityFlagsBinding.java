package unnamed;

/** The binding of the community feature's flags. */
public final class CommunityFlagsBinding extends FeatureFlagsBinding {
  public CommunityFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
