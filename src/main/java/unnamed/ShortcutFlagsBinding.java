package unnamed;

/** The binding of the shortcut feature's flags. */
public final class ShortcutFlagsBinding extends FeatureFlagsBinding {
  public ShortcutFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
