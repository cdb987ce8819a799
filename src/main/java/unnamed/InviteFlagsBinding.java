package unnamed;

/** The binding of the invite feature's flags. */
public final class InviteFlagsBinding extends FeatureFlagsBinding {
  public InviteFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
