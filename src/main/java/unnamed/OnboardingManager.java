package unnamed;

/** Manages the onboarding of a new user; OnboardingModule binds it and adds it as an Extension. */
public final class OnboardingManager implements Extension {
}
