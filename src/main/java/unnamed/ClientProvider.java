/*
 * Factory whose get builds a new StreamDataHelper each call, casting the wrapped provider's value
 * to StreamDataManager.
 */
package unnamed;

public final class ClientProvider implements Factory2 {
    private final Provider2 streamDataManagerProvider;

    public ClientProvider(Provider2 provider) {
        this.streamDataManagerProvider = provider;
    }

    @Override
    public final StreamDataHelper get() {
        return new StreamDataHelper((StreamDataManager) this.streamDataManagerProvider.get());
    }
}
