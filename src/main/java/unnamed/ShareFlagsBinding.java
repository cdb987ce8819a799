package unnamed;

/** The binding of the share feature's flags. */
public final class ShareFlagsBinding extends FeatureFlagsBinding {
  public ShareFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
