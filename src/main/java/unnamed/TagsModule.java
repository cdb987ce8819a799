/*
 * Factory that builds a tags client stub. get takes the config, executor and descriptor from their
 * providers and reads the optional account straight from a FragmentProvider's instance. It hands
 * all of these to provideTagsClient, which builds a channel and then a stub that runs its calls on
 * the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TagsModule implements Factory2 {
    private final Provider2 contextProvider;
    private final Provider2 clientProvider;
    private final Provider2 executorProvider;
    private final Provider2 storeProvider;
    private final Provider2 accountProvider;

    public static TagsClientBuilder provideTagsClient(Provider2 contextProvider_, ClientConfig clientConfig, Executor executor_, Descriptor descriptor, Optional2 optionalAccount_) {
        Channel clientSpec = ChannelFactories.createChannel(contextProvider_, clientConfig, descriptor, optionalAccount_);
        // The stub is created over the channel with a message factory and is then given the
        // executor for its calls.
        return (TagsClientBuilder) ((TagsClientBuilder) TagsClientBuilder.newStub(new MessageFactory(11), clientSpec)).withExecutor(executor_);
    }

    @Override
    public final TagsClientBuilder get() {
        // accountProvider must be a FragmentProvider, since its field is read instead of calling
        // get; the context provider is passed on unresolved.
        return provideTagsClient(this.contextProvider, (ClientConfig) this.clientProvider.get(), (Executor) this.executorProvider.get(), (Descriptor) this.storeProvider.get(), (Optional2) ((FragmentProvider) this.accountProvider).instance);
    }

    public TagsModule(Provider2 contextProvider, Provider2 clientProvider, Provider2 executorProvider, Provider2 storeProvider, Provider2 accountProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.accountProvider = accountProvider;
    }
}
