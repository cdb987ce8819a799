package unnamed;

/** The binding of the survey feature's flags. */
public final class SurveyFlagsBinding extends FeatureFlagsBinding {
  public SurveyFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
