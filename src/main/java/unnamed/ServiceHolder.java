package unnamed;

/** Hands on the GatewayLauncher that the component binds. */
public final class ServiceHolder implements Factory2 {
    private final Provider2 provider;

    public ServiceHolder(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final GatewayLauncher get() {
        return (GatewayLauncher) provider.get();
    }
}
