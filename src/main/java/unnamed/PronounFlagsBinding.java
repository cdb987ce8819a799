package unnamed;

/** The binding of the pronoun feature's flags. */
public final class PronounFlagsBinding extends FeatureFlagsBinding {
  public PronounFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
