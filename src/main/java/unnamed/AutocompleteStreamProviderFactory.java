/*
 * Builds a new AutocompleteStreamProvider on each get call from three injected providers: an RPC
 * client handle, a card factory and an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AutocompleteStreamProviderFactory implements Factory2 {
    private final Provider2 clientProvider;
    private final Provider2 cardFactoryProvider;
    private final Provider2 executorProvider;

    @Override
    public final AutocompleteStreamProvider get() {
        // The client provider is cast to DialogPeerProvider to get the typed handle; any other
        // provider type throws ClassCastException here.
        ExtensionHandle compositionPeer = ((DialogPeerProvider) clientProvider).get();
        DomainRestrictionPeer cardFactory = (DomainRestrictionPeer) cardFactoryProvider.get();
        Executor rpcExecutor = (Executor) executorProvider.get();
        return new AutocompleteStreamProvider(compositionPeer, cardFactory, rpcExecutor);
    }

    public AutocompleteStreamProviderFactory(Provider2 clientProvider, Provider2 cardFactoryProvider, Provider2 executorProvider) {
        this.clientProvider = clientProvider;
        this.cardFactoryProvider = cardFactoryProvider;
        this.executorProvider = executorProvider;
    }
}
