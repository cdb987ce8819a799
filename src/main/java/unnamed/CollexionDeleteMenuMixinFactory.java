/*
 * Creates a new CollexionDeleteMenuMixin on each get() call, drawing every dependency from the
 * provider stored for it. Several providers are cast to concrete provider classes and read through
 * their own get() method or, for the fragment, through the instance field. Wiring in a provider of
 * a different class therefore fails with ClassCastException at get() time rather than at
 * construction. Provider names do not all match the parameter they feed, so the argument order in
 * the constructor call decides where each dependency lands.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CollexionDeleteMenuMixinFactory implements Factory2 {
    private final Provider2 settingsProvider;
    private final Provider2 fragmentProvider;
    private final Provider2 peerProvider;
    private final Provider2 menuNavigatorProvider;
    private final Provider2 streamDataManagerProvider;
    private final Provider2 dataClientProvider;
    private final Provider2 callbackRegistryProvider;
    private final Provider2 resultLoaderProvider;
    private final Provider2 imageRequestFactoryProvider;
    private final Provider2 cardListCodecProvider;
    private final Provider2 inviteResultProvider;
    private final Provider2 accountSlotsProvider;
    private final Provider2 extensionRegistryProvider;
    private final Provider2 profileDataProvider;
    private final Provider2 accountStoreProvider;
    private final Provider2 registrarProvider;
    private final Provider2 executorProvider;
    private final Provider2 futureUtilsProvider;

    @Override
    public final Object get() {
        // Cast to ReshareSettingsFragmentFactory rather than called through Provider2, so the
        // settings provider must be of that class.
        ReshareSettings settings = ((ReshareSettingsFragmentFactory) this.settingsProvider).get();
        // The fragment is read directly from the provider's instance field, not produced by a
        // get() call.
        Fragment fragment = (Fragment) ((FragmentProvider) this.fragmentProvider).instance;
        // Becomes the mixin's accountSource.
        CollexionService peer = (CollexionService) this.peerProvider.get();
        MenuNavigator menuNavigator = ((MenuNavigatorProvider) this.menuNavigatorProvider).get();
        StreamDataManager streamDataManager = (StreamDataManager) this.streamDataManagerProvider.get();
        DataClient dataClient = (DataClient) this.dataClientProvider.get();
        CallbackRegistry callbackRegistry = (CallbackRegistry) this.callbackRegistryProvider.get();
        DataSubscriber resultLoader = (DataSubscriber) this.resultLoaderProvider.get();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) this.imageRequestFactoryProvider.get();
        // Resolved as an EventBus and passed in as the mixin's eventBus.
        EventBus cardListCodec = (EventBus) this.cardListCodecProvider.get();
        InviteResult inviteResult = (InviteResult) this.inviteResultProvider.get();
        // Passed in as the mixin's intentSink.
        EntityPreviewCards accountSlots = (EntityPreviewCards) this.accountSlotsProvider.get();
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) this.extensionRegistryProvider.get();
        ProfileData profileData = ((ProfileDataProvider) this.profileDataProvider).get();
        AccountStore accountStore = (AccountStore) this.accountStoreProvider.get();
        // The mixin registers itself with this registrar at the end of its own constructor.
        ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) this.registrarProvider).get();
        Executor executor = (Executor) this.executorProvider.get();
        // Resolved but not handed to the mixin.
        WakefulFutures futuresHelper = (WakefulFutures) this.futureUtilsProvider.get();
        // Arguments map to the mixin constructor by position. peer, cardListCodec and accountSlots
        // end up as accountSource, eventBus and intentSink, and resultLoader becomes
        // loaderManager.
        return new CollexionDeleteMenuMixin(
                settings,
                fragment,
                peer,
                menuNavigator,
                streamDataManager,
                dataClient,
                callbackRegistry,
                resultLoader,
                imageRequestFactory,
                cardListCodec,
                inviteResult,
                accountSlots,
                extensionRegistry,
                profileData,
                accountStore,
                registrar,
                executor);
    }

    /**
     * Only stores the providers and resolves none of them, so every get() call asks each provider
     * again.
     */
    public CollexionDeleteMenuMixinFactory(
            Provider2 settingsProvider,
            Provider2 fragmentProvider,
            Provider2 peerProvider,
            Provider2 menuNavigatorProvider,
            Provider2 streamDataManagerProvider,
            Provider2 dataClientProvider,
            Provider2 callbackRegistryProvider,
            Provider2 resultLoaderProvider,
            Provider2 imageRequestFactoryProvider,
            Provider2 cardListCodecProvider,
            Provider2 inviteResultProvider,
            Provider2 accountSlotsProvider,
            Provider2 extensionRegistryProvider,
            Provider2 profileDataProvider,
            Provider2 accountStoreProvider,
            Provider2 registrarProvider,
            Provider2 executorProvider,
            Provider2 futureUtilsProvider) {
        this.settingsProvider = settingsProvider;
        this.fragmentProvider = fragmentProvider;
        this.peerProvider = peerProvider;
        this.menuNavigatorProvider = menuNavigatorProvider;
        this.streamDataManagerProvider = streamDataManagerProvider;
        this.dataClientProvider = dataClientProvider;
        this.callbackRegistryProvider = callbackRegistryProvider;
        this.resultLoaderProvider = resultLoaderProvider;
        this.imageRequestFactoryProvider = imageRequestFactoryProvider;
        this.cardListCodecProvider = cardListCodecProvider;
        this.inviteResultProvider = inviteResultProvider;
        this.accountSlotsProvider = accountSlotsProvider;
        this.extensionRegistryProvider = extensionRegistryProvider;
        this.profileDataProvider = profileDataProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.registrarProvider = registrarProvider;
        this.executorProvider = executorProvider;
        this.futureUtilsProvider = futureUtilsProvider;
    }
}
