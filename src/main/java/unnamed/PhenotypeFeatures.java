package unnamed;

/**
 * The features of the phenotype service that its client names: the flag overrides that
 * updateFlag needs, and all of them for the client's required features.
 */
public final class PhenotypeFeatures {

  public static final ApiFeature OVERRIDES = new ApiFeature("phenotype_overrides", 1L);

  public static final ApiFeature[] ALL = {OVERRIDES};

  private PhenotypeFeatures() {}
}
