package unnamed;

/** The binding of the timeline feature's flags. */
public final class TimelineFlagsBinding extends FeatureFlagsBinding {
  public TimelineFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
