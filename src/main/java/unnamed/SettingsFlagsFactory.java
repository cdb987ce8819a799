package unnamed;

/** Reads the settings feature's flags from the account's flag store. */
public final class SettingsFlagsFactory extends FeatureFlagsFactory {
  public SettingsFlagsFactory(Provider2 flagStore) {
    super(flagStore, "settings");
  }
}
