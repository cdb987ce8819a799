package unnamed;

/**
 * The flags of one feature: the account's flag store seen under the feature's name.
 */
public class FeatureFlags {
  public final FlagStore store;
  public final String feature;

  public FeatureFlags(FlagStore store, String feature) {
    this.store = store;
    this.feature = feature;
  }
}
