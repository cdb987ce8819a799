package unnamed;

/** The binding of the tag feature's flags. */
public final class TagFlagsBinding extends FeatureFlagsBinding {
  public TagFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
