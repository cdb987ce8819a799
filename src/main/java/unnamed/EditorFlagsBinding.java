package unnamed;

/** The binding of the editor feature's flags. */
public final class EditorFlagsBinding extends FeatureFlagsBinding {
  public EditorFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
