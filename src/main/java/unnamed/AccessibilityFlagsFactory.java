package unnamed;

/** Reads the accessibility feature's flags from the account's flag store. */
public final class AccessibilityFlagsFactory extends FeatureFlagsFactory {
  public AccessibilityFlagsFactory(Provider2 flagStore) {
    super(flagStore, "accessibility");
  }
}
