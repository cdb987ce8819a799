package unnamed;

/** The binding of the onboarding feature's flags. */
public final class OnboardingFlagsBinding extends FeatureFlagsBinding {
  public OnboardingFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
