package unnamed;

/** The binding of the help feature's flags. */
public final class HelpFlagsBinding extends FeatureFlagsBinding {
  public HelpFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
