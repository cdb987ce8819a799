package unnamed;

/** Reads the survey feature's flags from the account's flag store. */
public final class SurveyFlagsFactory extends FeatureFlagsFactory {
  public SurveyFlagsFactory(Provider2 flagStore) {
    super(flagStore, "survey");
  }
}
