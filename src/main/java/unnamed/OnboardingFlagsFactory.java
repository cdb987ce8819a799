package unnamed;

/** Reads the onboarding feature's flags from the account's flag store. */
public final class OnboardingFlagsFactory extends FeatureFlagsFactory {
  public OnboardingFlagsFactory(Provider2 flagStore) {
    super(flagStore, "onboarding");
  }
}
