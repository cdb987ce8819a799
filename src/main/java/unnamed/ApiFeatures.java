package unnamed;

/** The feature of the services API that a file access call needs (FileUriOpenTask). */
public final class ApiFeatures {
    public static final ApiFeature URI_ACCESS = new ApiFeature("uri_access", 1L);

    private ApiFeatures() {
    }
}
