/*
 * Builds a CirclesDataServiceStub on each get(): it resolves a client config, an executor and a
 * descriptor from three providers, opens a channel with them and binds the resulting stub to the
 * executor. The class keeps no stub of its own, so every get() calls buildProvider again.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestBuilderProviderFactory implements Factory2 {
    private final Provider2 contextProvider;
    private final Provider2 requestBuilderProvider;
    private final Provider2 optionsProvider;
    private final Provider2 clockProvider;
    private final Provider2 listenerProvider;

    public static CirclesDataServiceStub buildProvider(Provider2 contextProvider, ClientConfig requestBuilder,
            Executor options, Descriptor descriptor, Optional2 listener) {

        // contextProvider is passed as the provider itself, not a value taken from it.
        Channel onError = ChannelFactories.createChannel(contextProvider, requestBuilder, descriptor, listener);
        CirclesDataServiceStub stub = (CirclesDataServiceStub) CirclesDataServiceStub.newStub(new MessageFactory(6), onError);
        return (CirclesDataServiceStub) stub.withExecutor(options);
    }

    @Override
    public final CirclesDataServiceStub get() {
        return buildProvider(
                this.contextProvider,
                (ClientConfig) this.requestBuilderProvider.get(),
                (Executor) this.optionsProvider.get(),
                (Descriptor) this.clockProvider.get(),
                (Optional2) ((FragmentProvider) this.listenerProvider).instance);
    }

    public RequestBuilderProviderFactory(Provider2 contextProvider,
            Provider2 requestBuilderProvider,
            Provider2 optionsProvider,
            Provider2 clockProvider,
            Provider2 listenerProvider) {
        this.contextProvider = contextProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.optionsProvider = optionsProvider;
        this.clockProvider = clockProvider;
        this.listenerProvider = listenerProvider;
    }
}
