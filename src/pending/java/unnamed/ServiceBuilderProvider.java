package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceBuilderProvider implements qia {

    private final qxh contextProvider;
    private final qxh clockProvider;
    private final qxh serializationProvider;
    private final qxh executorProvider;
    private final qxh optionsProvider;

    public ServiceBuilderProvider(qxh contextProvider2, qxh clockProvider2, qxh optionsProvider2, qxh delegateFactoryProvider, qxh executorProvider2) {
        this.contextProvider = contextProvider2;
        this.clockProvider = clockProvider2;
        this.optionsProvider = optionsProvider2;
        this.serializationProvider = delegateFactoryProvider;
        this.executorProvider = executorProvider2;
    }

    @Override
    public final ClientConfig b() {
        qib contextArgumentProvider = (qib) this.contextProvider;
        Clock clock = (Clock) this.clockProvider.b();
        ClientOptions options = (ClientOptions) this.optionsProvider.b();
        ObjectDelegateFactory delegateFactory = (ObjectDelegateFactory) this.serializationProvider;
        ObjectDelegate serializationDelegate = delegateFactory.create();
        ExecutorProvider executorProvider2 = (ExecutorProvider) this.executorProvider;
        Executor executor = executorProvider2.b();

        Context context = (Context) contextArgumentProvider.a;
        ClientConfigBuilder builder = ClientConfig.builder();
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
