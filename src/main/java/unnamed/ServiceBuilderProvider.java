/*
 * Builds a new IntelligenceClientConfig on each get(), drawing the context, clock, options,
 * serialization delegate and executor from the injected providers. One executor instance fills the
 * background, blocking and lightweight roles.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceBuilderProvider implements Factory2 {

    private final Provider2 contextProvider;
    private final Provider2 clockProvider;
    private final Provider2 serializationProvider;
    private final Provider2 executorProvider;
    private final Provider2 optionsProvider;

    /**
     * Parameter order differs from field order: the third argument is the options provider and the
     * fourth is the delegate factory.
     */
    public ServiceBuilderProvider(Provider2 contextProvider2, Provider2 clockProvider2, Provider2 optionsProvider2, Provider2 delegateFactoryProvider, Provider2 executorProvider2) {
        this.contextProvider = contextProvider2;
        this.clockProvider = clockProvider2;
        this.optionsProvider = optionsProvider2;
        this.serializationProvider = delegateFactoryProvider;
        this.executorProvider = executorProvider2;
    }

    @Override
    public final IntelligenceClientConfig get() {
        // The context, delegate and executor providers are cast to concrete types. The Context is
        // read from the provider's instance field rather than through get().
        FragmentProvider contextArgumentProvider = (FragmentProvider) this.contextProvider;
        Clock clock = (Clock) this.clockProvider.get();
        ClientOptions options = (ClientOptions) this.optionsProvider.get();
        ObjectDelegateFactory delegateFactory = (ObjectDelegateFactory) this.serializationProvider;
        ObjectDelegate serializationDelegate = delegateFactory.get();
        ExecutorProvider executorProvider2 = (ExecutorProvider) this.executorProvider;
        Executor executor = executorProvider2.get();

        Context context = (Context) contextArgumentProvider.instance;
        IntelligenceClientConfigBuilder builder = IntelligenceClientConfig.builder();
        builder.setContext(context);
        builder.setClock(clock);
        builder.options = options;
        builder.delegate = serializationDelegate;
        builder.setBackgroundExecutor(executor);
        builder.setBlockingExecutor(executor);
        builder.setLightweightExecutor(executor);
        return builder.build();
    }
}
