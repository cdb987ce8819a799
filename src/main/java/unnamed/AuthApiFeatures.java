/*
 * Three named ApiFeature constants, each pairing a feature-name string with a long value of 1, 2
 * or 3.
 */
package unnamed;

public final
class AuthApiFeatures {
   public static final ApiFeature ACCOUNT_CAPABILITY_API = new ApiFeature("account_capability_api", 1L);
   public static final ApiFeature GOOGLE_AUTH_SERVICE_ACCOUNTS = new ApiFeature("google_auth_service_accounts", 2L);
   public static final ApiFeature GOOGLE_AUTH_SERVICE_TOKEN = new ApiFeature("google_auth_service_token", 3L);
}
