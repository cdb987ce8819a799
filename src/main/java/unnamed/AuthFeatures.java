package unnamed;

/** The features of the sign-in API that its calls name. */
public final class AuthFeatures {
    public static final ApiFeature accountsFeature = new ApiFeature("google_auth_api_accounts", 1);

    private AuthFeatures() {}
}
