package unnamed;

/** The binding of the theme feature's flags. */
public final class ThemeFlagsBinding extends FeatureFlagsBinding {
  public ThemeFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
