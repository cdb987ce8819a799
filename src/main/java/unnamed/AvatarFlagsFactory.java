package unnamed;

/** Reads the avatar feature's flags from the account's flag store. */
public final class AvatarFlagsFactory extends FeatureFlagsFactory {
  public AvatarFlagsFactory(Provider2 flagStore) {
    super(flagStore, "avatar");
  }
}
