package unnamed;

/** A server chosen in the developer settings in place of the default one (delegate). */
public final class ServerConfigOverride extends ServerEnvironment {
    public final ServerEnvironment delegate;

    public ServerConfigOverride(ServerEnvironment delegate, String name, String baseUrl) {
        super(name, baseUrl);
        this.delegate = delegate;
    }
}
