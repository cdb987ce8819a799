package unnamed;

/**
 * Where the app's server serves the web pages that the app opens in a browser (an account's
 * downgrade page, after the account is removed): the server's base URL, which a setting gives
 * (ClientFactory.getBaseUrl). TransportModule binds it for the application.
 */
public final class KeyValueStore {
    public String getUrl() {
        return ClientFactory.getBaseUrl();
    }
}
