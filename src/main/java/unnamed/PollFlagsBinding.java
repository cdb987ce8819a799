package unnamed;

/** The binding of the poll feature's flags. */
public final class PollFlagsBinding extends FeatureFlagsBinding {
  public PollFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
