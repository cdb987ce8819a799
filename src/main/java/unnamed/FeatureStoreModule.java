package unnamed;

/**
 * What the people-intelligence component makes its shared feature store from: the provider of
 * the task runner that the store's work runs on.
 */
public final class FeatureStoreModule {
  public final Provider2 runnerProvider;

  public FeatureStoreModule(Provider2 runnerProvider) {
    this.runnerProvider = runnerProvider;
  }
}
