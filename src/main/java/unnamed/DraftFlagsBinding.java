package unnamed;

/** The binding of the draft feature's flags. */
public final class DraftFlagsBinding extends FeatureFlagsBinding {
  public DraftFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
