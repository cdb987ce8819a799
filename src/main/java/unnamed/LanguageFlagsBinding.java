package unnamed;

/** The binding of the language feature's flags. */
public final class LanguageFlagsBinding extends FeatureFlagsBinding {
  public LanguageFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
