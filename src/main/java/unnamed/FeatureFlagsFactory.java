package unnamed;

/**
 * Makes one feature's flags from the account's flag store; each feature's factory names its
 * feature.
 */
public class FeatureFlagsFactory implements Factory2 {
  private final Provider2 flagStore;
  private final String feature;

  protected FeatureFlagsFactory(Provider2 flagStore, String feature) {
    this.flagStore = flagStore;
    this.feature = feature;
  }

  @Override
  public Object get() {
    return new FeatureFlags((FlagStore) flagStore.get(), feature);
  }
}
