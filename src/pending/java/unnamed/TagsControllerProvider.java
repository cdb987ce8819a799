package unnamed;

public final class TagsControllerProvider
        implements Factory2 {

    private final Provider2 contextProvider;
    private final Provider2 storeProvider;
    private final Provider2 clientProvider;
    private final Provider2 extensionProvider;
    private final Provider2 settingsProvider;

    /**
     * Builds a tags controller bound to a channel made from these settings, with the given call
     * options applied.
     */
    public static TagsFrontendStub createController(Provider2 contextProvider, Settings settings, Options options,
            Descriptor extension, Optional2 settingsOptional) {

        Channel channel = ChannelFactories.createChannel(contextProvider, settings, extension, settingsOptional);
        return (TagsFrontendStub) ((TagsFrontendStub) TagsFrontendStub.newStub(new MessageFactory(4), channel)).e(options);
    }

    @Override
    public final TagsFrontendStub get() {
        return createController(contextProvider,
                (Settings) storeProvider.get(),
                (Options) clientProvider.get(),
                (Descriptor) extensionProvider.get(),
                (Optional2) ((FragmentProvider) settingsProvider).a);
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
