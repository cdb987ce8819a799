/*
 * Resolves a ClientConfig on each get by taking the optional provider from its supplier, falling
 * back to ComponentProvider2.threadConfig through orElse, then calling get on the chosen provider.
 */
package unnamed;

import java.util.Objects;

public final class ClientConfigFactory
implements Factory2 {
    private final Provider2 clientProvider;

    public ClientConfigFactory(Provider2 provider) {
        this.clientProvider = provider;
    }

    @Override
    public final ClientConfig get() {
        ClientConfig clientConfig = (ClientConfig)((Provider2)((OptionalConfigSupplier)this.clientProvider).get().orElse(ComponentProvider2.threadConfig)).get();
        // A null config throws NullPointerException here instead of reaching callers.
        Objects.requireNonNull(clientConfig);
        return clientConfig;
    }
}
