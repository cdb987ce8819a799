package unnamed;

/** Reads the metrics feature's flags from the account's flag store. */
public final class MetricsFlagsFactory extends FeatureFlagsFactory {
  public MetricsFlagsFactory(Provider2 flagStore) {
    super(flagStore, "metrics");
  }
}
