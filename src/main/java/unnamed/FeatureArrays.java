package unnamed;

/** The API features that the service clients need, by service. */
public final class FeatureArrays {
    /** The file service (FileServiceClient) needs no feature beyond its service version. */
    public static final ApiFeature[] fileFeatures = new ApiFeature[0];

    private FeatureArrays() {
    }
}
