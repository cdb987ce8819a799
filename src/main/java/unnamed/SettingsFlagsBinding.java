package unnamed;

/** The binding of the settings feature's flags. */
public final class SettingsFlagsBinding extends FeatureFlagsBinding {
  public SettingsFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
