package unnamed;

/** The binding of the metrics feature's flags. */
public final class MetricsFlagsBinding extends FeatureFlagsBinding {
  public MetricsFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
