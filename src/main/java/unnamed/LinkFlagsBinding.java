package unnamed;

/** The binding of the link feature's flags. */
public final class LinkFlagsBinding extends FeatureFlagsBinding {
  public LinkFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
