package unnamed;

/** The binding of the accessibility feature's flags. */
public final class AccessibilityFlagsBinding extends FeatureFlagsBinding {
  public AccessibilityFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
