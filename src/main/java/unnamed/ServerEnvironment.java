package unnamed;

/**
 * The server that the app's requests go to, as the developer settings name it: a label and the
 * base URL (ClientFactory's "rpc.base_url"). ServerEnvironmentModule binds the one in use.
 */
public class ServerEnvironment {
    private final String name;
    private final String baseUrl;

    public ServerEnvironment(String name, String baseUrl) {
        this.name = name;
        this.baseUrl = baseUrl;
    }

    public String getName() {
        return name;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
