package unnamed;

/** Reads the invite feature's flags from the account's flag store. */
public final class InviteFlagsFactory extends FeatureFlagsFactory {
  public InviteFlagsFactory(Provider2 flagStore) {
    super(flagStore, "invite");
  }
}
