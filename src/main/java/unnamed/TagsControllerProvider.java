/*
 * Dependency factory that builds a tags frontend stub on each get(). It resolves the config,
 * executor and descriptor from their providers, and takes the optional settings from a
 * FragmentProvider's instance field. A channel is then created from these and the stub is bound to
 * the executor. No stub or channel is cached, so every get() creates a new channel.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TagsControllerProvider
        implements Factory2 {

    /**
     * Passed through unresolved to the channel factory, which decides when to call it.
     */
    private final Provider2 contextProvider;
    private final Provider2 storeProvider;
    private final Provider2 clientProvider;
    private final Provider2 extensionProvider;
    /**
     * Must be a FragmentProvider: get() casts it and reads its instance field instead of calling
     * get().
     */
    private final Provider2 settingsProvider;

    /**
     * Builds a tags controller bound to a channel made from these settings, whose calls run on the
     * given executor.
     */
    public static TagsFrontendStub createController(Provider2 contextProvider, ClientConfig settings, Executor executor,
            Descriptor extension, Optional2 settingsOptional) {

        Channel channel = ChannelFactories.createChannel(contextProvider, settings, extension, settingsOptional);
        // MessageFactory(4) is passed as given. withExecutor makes the stub's calls run on the
        // resolved executor.
        return (TagsFrontendStub) ((TagsFrontendStub) TagsFrontendStub.newStub(new MessageFactory(4), channel)).withExecutor(executor);
    }

    @Override
    public final TagsFrontendStub get() {
        return createController(contextProvider,
                (ClientConfig) storeProvider.get(),
                (Executor) clientProvider.get(),
                (Descriptor) extensionProvider.get(),
                (Optional2) ((FragmentProvider) settingsProvider).instance);
    }

    public TagsControllerProvider(Provider2 contextProvider, Provider2 storeProvider,
            Provider2 clientProvider, Provider2 extensionProvider, Provider2 settingsOptional) {

        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.extensionProvider = extensionProvider;
        this.settingsProvider = settingsOptional;
    }
}
