package unnamed;

/**
 * The client builder of the sign-in API (SignIn.API). The sign-in service is not part of this
 * build (the app signs in with the device's accounts, see LoginHelper), so, like the API keys, it
 * builds no client.
 */
final class SignInClientBuilder extends CommonUtils {
    SignInClientBuilder() {
        super((float[]) null);
    }
}
