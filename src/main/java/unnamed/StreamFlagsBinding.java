package unnamed;

/** The binding of the stream feature's flags. */
public final class StreamFlagsBinding extends FeatureFlagsBinding {
  public StreamFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
