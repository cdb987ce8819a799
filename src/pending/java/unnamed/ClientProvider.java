package unnamed;

public final class ClientProvider implements qia {
    private final qxh streamDataManagerProvider;

    public ClientProvider(qxh provider) {
        this.streamDataManagerProvider = provider;
    }

    @Override
    public final StreamDataHelper b() {
        return new StreamDataHelper((StreamDataManager) this.streamDataManagerProvider.b());
    }
}
