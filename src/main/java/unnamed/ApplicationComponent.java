/*
 * Builds and holds the object graph for one signed-in account, from the app-wide AppComponent and
 * the given ProfileData. Construction runs in a fixed order. initCoreBindings first lays down the
 * config sources, storage, card registry, card rendering, posting, upload, cache and scope
 * providers. The constructor then adds the account services, the flag store and its feature-flag
 * bindings, the circle and promotion providers and the view-level constants. Most getters either
 * call get() on one of these provider fields or build a fresh object on each call, such as a
 * service stub on a channel resolved from storeConfig and the flag store. The state they share is
 * the provider fields plus a network queue manager that is created on first use under the
 * component's lock.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ApplicationComponent implements AccountEntryPoint, CardEntryPoint, StringEntryPoint, DialogEntryPoint,
        ComponentProvider, StreamEntryPoint, EntryProvider, UploadEntryPoint, PageProvider, AppComponents, FullComponents,
        PeopleAccountComponent, SyncComponent, PersonDataHolder, LoaderEntryPoint, RenderEntryPoint, CacheEntryPoint,
        CardRendererEntryPoint, SyncletEntryPoint, ExecutorEntryPoint, AccountDataEntryPoint, StoreEntryPoint, InjectorHolder,
        NetworkQueueManagerProvider {
    /**
     * Wraps accountInstance and is set at the top of initCoreBindings, before any other factory is
     * built, because many factories below take it as their account input, including the card
     * controller, card render service, storage, posting and upload factories.
     */
    public Provider2 profileDataProvider;
    /** What the view components (ViewPeerModule) take from this one: the tracing context, the flags of rich text and mentions, the view-scoped bindings. */
    public Provider2 mainMemory;
    /**
     * Not a flag store: it holds a FragmentProvider around an AccountHandler lambda that reports
     * the account's id, or -1 when the constructor got a null account.
     */
    public Provider2 featureFlagsProvider;
    /**
     * This and the next three fields are fixed FragmentProvider constants set at the end of the
     * constructor, not lookups in the flag store.
     */
    public Provider2 formattingEnabledProvider;
    public Provider2 autoLinkEnabledProvider;
    public Provider2 mentionsEnabledProvider;
    public Provider2 commentFlagProvider;
    public Provider2 bindingsProvider;
    /**
     * Shared by the comment card factory and the social post card factory, so both card kinds draw
     * on the same Providers2.cached wrapper around CommentServiceFactory.INSTANCE.
     */
    public Provider2 commentService;
    private Provider2 containerCardBinding;
    private Provider2 suggestionResolverFactory;
    private Provider2 suggestionCardData;
    private Provider2 suggestionDataMap;
    private Provider2 entityCardFactory;
    private Provider2 entityCardBinding;
    private Provider2 headerFooterCardBinding;
    private Provider2 entityHandlerMap;
    private Provider2 entityPreviewFactory;
    private Provider2 entityPreviewBinding;
    private Provider2 mentionUserBinding;
    private Provider2 pollResolverFactory;
    private Provider2 pollCardFactory;
    private Provider2 pollCardBinding;
    private Provider2 profileHeaderCardFactory;
    private Provider2 profileHeaderBinding;
    private Provider2 settingGroupBinding;
    private Provider2 socialPostCardFactory;
    private Provider2 socialPostBinding;
    private Provider2 moderationWrapperBinding;
    private Provider2 squareHeaderCardFactory;
    private Provider2 squareHeaderBinding;
    private Provider2 entityInviteCardFactory;
    private Provider2 entityInviteBinding;
    private Provider2 suggestionCardBinding;
    private Provider2 tagWithActionBinding;
    /**
     * The account itself wrapped by FragmentProvider.of; it feeds profileDataProvider and,
     * separately, the account listener from which the account scope is built.
     */
    private Provider2 accountInstance;
    private Provider2 emptyProvider;
    private Provider2 accountBoundFactory;
    /**
     * DelegatingFactory over accountBoundFactory; it is added as the third and last config source,
     * after the app's primary and secondary sources.
     */
    private Provider2 accountBoundBinding;
    private Provider2 configSources;
    /**
     * Built over configSources in initCoreBindings; storeConfig is made from it together with the
     * app's defaults and overrides source.
     */
    private Provider2 configSourceSet;
    /**
     * The account-level config. Every config factory here reads it, and so does every channel that
     * getSyncState, createStub and the other stub getters resolve, so it must exist before any of
     * them is built.
     */
    private Provider2 storeConfig;
    private Provider2 peopleServiceFactory;
    private Provider2 cardLoaderCache;
    private Provider2 entityConfigFactory;
    private Provider2 cardControllerFactory;
    private Provider2 cardLoaderProvider;
    private Provider2 primaryStorageFactory;
    private Provider2 storageMigratorFactory;
    private Provider2 migratingStorageFactory;
    private Provider2 cardPlugins;
    private Provider2 emptyCardProvider;
    private Provider2 bundleCardBinding;
    private Provider2 collexionHeaderCardFactory;
    private Provider2 collexionHeaderBinding;
    private Provider2 commentCardFactory;
    private Provider2 commentCardBinding;
    public Provider2 profileResolverFactory;
    private Provider2 syncCache;
    private Provider2 defaultDataStore;
    private Provider2 dasherDisabledCache;
    private Provider2 dasherDisabledSynclet;
    private Provider2 cacheConfigs;
    private Provider2 orphanCacheCleanerFactory;
    private Provider2 orphanCacheSynclet;
    private Provider2 streamDatabaseSyncFactory;
    private Provider2 streamDatabaseSynclet;
    private Provider2 accountListener;
    private Provider2 accountListeners;
    private Provider2 tempPeopleEntityBinding;
    /**
     * Map from CardType to card binding with 19 entries, handed to the card registry factory as
     * its first input.
     */
    private Provider2 cardBindings;
    private Provider2 cardExtensions;
    private Provider2 cardRegistryFactory;
    /**
     * Wraps cardRegistryFactory; both cardPipeline and cardRenderService take this provider.
     */
    private Provider2 cardRegistry;
    private Provider2 accountContextFactory;
    private Provider2 userStorageFactory;
    private Provider2 userTypeStores;
    private Provider2 emptyUserProvider;
    private Provider2 userDataStore;
    private Provider2 accountStateSource;
    private Provider2 accountStateStream;
    private Provider2 accountStateMonitor;
    private Provider2 storeSourceFactory;
    private Provider2 cachedStoreSource;
    /**
     * Ordered list of four store sources: remote, local, default, then this account's cached
     * source. Both the constructor's flagStore and each getConfig2 call hand it to ProviderSource.
     */
    private Provider2 storeSources;
    private Provider2 storageLocator;
    private Provider2 storageSource;
    private Provider2 uploadServiceFactory;
    private Provider2 uploadHandler;
    private Provider2 uploadHandlers;
    private Provider2 queuedRequestHandlers;
    /**
     * PipelineFactory, wrapped in Providers2.cached, over the upload handlers and the
     * queued-request handlers; getUploadManager returns its value.
     */
    private Provider2 uploadManager;
    private Provider2 cacheExpiryFactory;
    private Provider2 cacheStorageFactory;
    private Provider2 cacheStoreFactory;
    public Provider2 profileHeaderDataFactory;
    public Provider2 postResolverFactory;
    public Provider2 squareResolverFactory;
    public Provider2 cardPipeline;
    public Provider2 cardRenderService;
    public Provider2 cardDataService;
    public Provider2 userDataStoreAdapter;
    public Provider2 postConfigFactory;
    public Provider2 postingService;
    public Provider2 postingEntryPoint;
    /**
     * Wrapped in Providers2.lazy and assigned as the last step of initCoreBindings;
     * accountScopeHandle is built over it, and the constructor reads it for
     * accountServicesFactory.
     */
    public Provider2 accountScope;
    public Provider2 accountScopeHandle;
    /**
     * Points at this instance so createSubcomponentBuilder can hand the parent component to the
     * builder; the constructor sets it first.
     */
    private ApplicationComponent self;
    public AppComponent appComponent;
    /**
     * The account given to the constructor; getAccount runs checkValid on it before returning it,
     * while promotionStateStore and the accountId capture in the constructor read it directly.
     */
    private ProfileData account;
    private Provider2 accountServicesFactory;
    public Provider2 accountServices;
    public Provider2 cardBinderBinding;
    public Provider2 cardAdapterBinding;
    public Provider2 streamViewFactory;
    private Provider2 flagStoreModule;
    private Provider2 flagStoreFactory;
    /**
     * The account's ProviderSource of flags, built once in the constructor; each FlagsFactory
     * below reads it, whereas getConfig2 opens a separate store on every call.
     */
    public Provider2 flagStore;
    private Provider2 streamFlagsFactory;
    public Provider2 streamFlags;
    private Provider2 commentFlagsFactory;
    public Provider2 commentFlags;
    private Provider2 profileFlagsFactory;
    public Provider2 profileFlags;
    private Provider2 accountHttpFactory;
    public Provider2 accountHttpBinding;
    public Provider2 refreshPolicy;
    private Provider2 searchFlagsFactory;
    public Provider2 searchFlags;
    private Provider2 mediaFlagsFactory;
    public Provider2 mediaFlags;
    private Provider2 shareFlagsFactory;
    public Provider2 shareFlags;
    private Provider2 shareServiceFactory;
    public Provider2 shareService;
    private Provider2 uploadFlagsFactory;
    public Provider2 uploadFlags;
    private Provider2 settingsFlagsFactory;
    public Provider2 settingsFlags;
    private Provider2 syncFlagsFactory;
    public Provider2 syncFlags;
    private Provider2 loginFlagsFactory;
    public Provider2 loginFlags;
    public Provider2 lifecycleObserver;
    private Provider2 onboardingFlagsFactory;
    public Provider2 onboardingFlags;
    private Provider2 moderationFlagsFactory;
    public Provider2 moderationFlags;
    private Provider2 communityFlagsFactory;
    public Provider2 communityFlags;
    private Provider2 collectionFlagsFactory;
    public Provider2 collectionFlags;
    public Provider2 permissionResultHandler;
    public Provider2 activityResultHandler;
    public Provider2 commentConfigFactory;
    public Provider2 displayConfigFactory;
    private Provider2 photoFlagsFactory;
    public Provider2 photoFlags;
    private Provider2 videoFlagsFactory;
    public Provider2 videoFlags;
    private Provider2 cardDataCache;
    /**
     * Wrapped in Providers2.lazy; sessionService takes this handle rather than a session object.
     */
    public Provider2 accountSession;
    public Provider2 sessionService;
    public Provider2 modalCache;
    private Provider2 linkFlagsFactory;
    public Provider2 linkFlags;
    private Provider2 pollFlagsFactory;
    public Provider2 pollFlags;
    public Provider2 accountDataBinding;
    private Provider2 mentionFlagsFactory;
    public Provider2 mentionFlags;
    private Provider2 tagFlagsFactory;
    public Provider2 tagFlags;
    private Provider2 inviteFlagsFactory;
    public Provider2 inviteFlags;
    private Provider2 suggestionFlagsFactory;
    public Provider2 suggestionFlags;
    private Provider2 feedFlagsFactory;
    public Provider2 feedFlags;
    private Provider2 cacheFlagsFactory;
    public Provider2 cacheFlags;
    public Provider2 intentResultHandler;
    public Provider2 postActionHandler;
    public Provider2 postMenuHandler;
    private Provider2 loggingFlagsFactory;
    private Provider2 loggingFlags;
    private Provider2 metricsFlagsFactory;
    public Provider2 metricsFlags;
    public Provider2 loggingMetricsBinding;
    private Provider2 networkFlagsFactory;
    public Provider2 networkFlags;
    private Provider2 imageFlagsFactory;
    public Provider2 imageFlags;
    private Provider2 accountFlagsFactory;
    public Provider2 accountFlags;
    private Provider2 notificationFlagsFactory;
    public Provider2 notificationFlags;
    private Provider2 welcomeFlagsFactory;
    public Provider2 welcomeFlags;
    private Provider2 peopleFlagsFactory;
    public Provider2 peopleFlags;
    private Provider2 squareFlagsFactory;
    private Provider2 squareFlags;
    public Provider2 squareFlagsHolder;
    public Provider2 squareLoggingBinding;
    private Provider2 eventFlagsFactory;
    public Provider2 eventFlags;
    private Provider2 locationFlagsFactory;
    public Provider2 locationFlags;
    private Provider2 languageFlagsFactory;
    public Provider2 languageFlags;
    private Provider2 themeFlagsFactory;
    public Provider2 themeFlags;
    private Provider2 accessibilityFlagsFactory;
    public Provider2 accessibilityFlags;
    private Provider2 draftFlagsFactory;
    public Provider2 draftFlags;
    private Provider2 reshareFlagsFactory;
    public Provider2 reshareFlags;
    public Provider2 storageSyncBinding;
    private Provider2 reactionFlagsFactory;
    public Provider2 reactionFlags;
    private Provider2 emojiFlagsFactory;
    public Provider2 emojiFlags;
    private Provider2 chatFlagsFactory;
    public Provider2 chatFlags;
    private Provider2 helpFlagsFactory;
    public Provider2 helpFlags;
    private Provider2 accountNotificationSource;
    public Provider2 notificationTracker;
    private Provider2 feedbackFlagsFactory;
    public Provider2 feedbackFlags;
    private Provider2 surveyFlagsFactory;
    public Provider2 surveyFlags;
    private Provider2 storeFlagsFactory;
    public Provider2 storeFlags;
    private Provider2 promoFlagsFactory;
    public Provider2 promoFlags;
    private Provider2 bannerFlagsFactory;
    public Provider2 bannerFlags;
    private Provider2 badgeFlagsFactory;
    public Provider2 badgeFlags;
    private Provider2 avatarFlagsFactory;
    public Provider2 avatarFlags;
    private Provider2 coverFlagsFactory;
    public Provider2 coverFlags;
    private Provider2 pronounFlagsFactory;
    public Provider2 pronounFlags;
    private Provider2 timelineFlagsFactory;
    public Provider2 timelineFlags;
    private Provider2 widgetFlagsFactory;
    public Provider2 widgetFlags;
    private Provider2 shortcutFlagsFactory;
    public Provider2 shortcutFlags;
    private Provider2 deeplinkFlagsFactory;
    public Provider2 deeplinkFlags;
    private Provider2 permissionFlagsFactory;
    public Provider2 permissionFlags;
    private Provider2 storageFlagsFactory;
    public Provider2 storageFlags;
    private Provider2 downloadFlagsFactory;
    public Provider2 downloadFlags;
    private Provider2 offlineFlagsFactory;
    public Provider2 offlineFlags;
    private Provider2 audioFlagsFactory;
    public Provider2 audioFlags;
    private Provider2 cameraFlagsFactory;
    public Provider2 cameraFlags;
    private Provider2 editorFlagsFactory;
    public Provider2 editorFlags;
    private Provider2 filterFlagsFactory;
    public Provider2 filterFlags;
    private Provider2 galleryFlagsFactory;
    public Provider2 galleryFlags;
    private Provider2 albumFlagsFactory;
    private Provider2 albumFlags;
    private Provider2 stickerFlagsFactory;
    private Provider2 stickerFlags;
    public Provider2 albumStickerBinding;
    public Provider2 fragmentResultHandler;
    // The account's circle data: the subscriptions to its data sources, the cache of its circles and
    // the state of its tag promotion, one of each per account.
    private Provider2 dataSourceSubscriptions;
    private Provider2 circlesCache;
    private Provider2 promotionState;

    /**
     * self, appComponent and account are assigned before initCoreBindings because that method
     * reads this.appComponent, for example for the account-bound source and the config sources;
     * with appComponent still null those reads would throw a NullPointerException.
     */
    public ApplicationComponent(AppComponent appComponent, ProfileData account) {
        this.self = this;
        this.appComponent = appComponent;
        this.account = account;
        // Must run before the rest of the constructor: the lines below read accountScope,
        // storeConfig, storeSources, cardRenderService, postingEntryPoint, storageLocator and the
        // three cache factories, all assigned there. Any factory built before it would capture
        // null for these.
        initCoreBindings(account);
        // Takes accountScope, which initCoreBindings sets as its last step, so this is the
        // earliest point where the account services can be built; accountServices then wraps this
        // factory with the context and the background executor.
        this.accountServicesFactory = new AccountServicesFactory(appComponent.accountServices, appComponent.context,
                appComponent.accountRegistry, appComponent.lightweightExecutor, appComponent.clock, this.accountScope,
                appComponent.accountRepository);
        this.accountServices = new AccountServicesBinding(this.accountServicesFactory, appComponent.context, appComponent.backgroundExecutor);
        // Local alias of the account provider for the card binder, card adapter, stream view and
        // HTTP factories that follow.
        Provider2 profileData = this.profileDataProvider;
        this.cardBinderBinding = new CardBinderFactory(profileData, 8);
        this.cardAdapterBinding = new CardAdapterFactory(profileData, 10);
        this.streamViewFactory = new StreamViewFactory(profileData);
        // The flag store is assembled in three layers: a module built from the app's serializer,
        // executor, schema and migrations plus this account's storeConfig, then FlagStores.create
        // over it, then a ProviderSource that adds the store registry, the scheduled executor and
        // storeSources.
        this.flagStoreModule = FlagStoreModule.create(appComponent.storeSerializer, appComponent.backgroundExecutor,
                appComponent.storeSchema, appComponent.storeMigrations, this.storeConfig);
        this.flagStoreFactory = FlagStores.create(this.flagStoreModule);
        ProviderSource flagStoreSource = ProviderSource.create(this.flagStoreFactory, appComponent.storeRegistry,
                appComponent.scheduledExecutor, this.storeSources);
        // From here on, each feature group follows one pattern: a FlagsFactory over this store and
        // a FlagsBinding over that factory, and only the binding is exposed. The first three
        // groups use the local flagStoreSource and the rest use this.flagStore, which holds the
        // same object.
        this.flagStore = flagStoreSource;
        this.streamFlagsFactory = new StreamFlagsFactory(flagStoreSource);
        this.streamFlags = new StreamFlagsBinding(this.streamFlagsFactory);
        this.commentFlagsFactory = new CommentFlagsFactory(flagStoreSource);
        this.commentFlags = new CommentFlagsBinding(this.commentFlagsFactory);
        this.profileFlagsFactory = new ProfileFlagsFactory(flagStoreSource);
        this.profileFlags = new ProfileFlagsBinding(this.profileFlagsFactory);
        this.accountHttpFactory = new AccountHttpFactory(appComponent.context, profileData);
        // The HTTP binding is wrapped in Providers2.cached, so repeated get() calls go
        // through one cached provider rather than a new factory call each time.
        this.accountHttpBinding = Providers2.cached(new IndexedBindingFactory(this.accountHttpFactory, 8));
        this.refreshPolicy = Providers2.cached(RefreshPolicyFactory.INSTANCE);
        this.searchFlagsFactory = new SearchFlagsFactory(this.flagStore);
        this.searchFlags = new SearchFlagsBinding(this.searchFlagsFactory);
        this.mediaFlagsFactory = new MediaFlagsFactory(this.flagStore);
        this.mediaFlags = new MediaFlagsBinding(this.mediaFlagsFactory);
        this.shareFlagsFactory = new ShareFlagsFactory(this.flagStore);
        this.shareFlags = new ShareFlagsBinding(this.shareFlagsFactory);
        // Needs shareFlags from the line above and cardRenderService from initCoreBindings, so it
        // cannot move above either. The null is cast so that the call binds to the constructor
        // that takes that array type.
        this.shareServiceFactory = new ServiceBindingFactory(this.shareFlags, this.cardRenderService,
                appComponent.backgroundExecutor, appComponent.migrationService, 1, (byte[]) null);
        this.shareService = Providers2.cached(this.shareServiceFactory);
        this.uploadFlagsFactory = new UploadFlagsFactory(this.flagStore);
        this.uploadFlags = new UploadFlagsBinding(this.uploadFlagsFactory);
        this.settingsFlagsFactory = new SettingsFlagsFactory(this.flagStore);
        this.settingsFlags = new SettingsFlagsBinding(this.settingsFlagsFactory);
        this.syncFlagsFactory = new SyncFlagsFactory(this.flagStore);
        this.syncFlags = new SyncFlagsBinding(this.syncFlagsFactory);
        this.loginFlagsFactory = new LoginFlagsFactory(this.flagStore);
        this.loginFlags = new LoginFlagsBinding(this.loginFlagsFactory);
        this.lifecycleObserver = Providers2.cached(LifecycleObserverFactory.INSTANCE);
        this.onboardingFlagsFactory = new OnboardingFlagsFactory(this.flagStore);
        this.onboardingFlags = new OnboardingFlagsBinding(this.onboardingFlagsFactory);
        this.moderationFlagsFactory = new ModerationFlagsFactory(this.flagStore);
        this.moderationFlags = new ModerationFlagsBinding(this.moderationFlagsFactory);
        this.communityFlagsFactory = new CommunityFlagsFactory(this.flagStore);
        this.communityFlags = new CommunityFlagsBinding(this.communityFlagsFactory);
        this.collectionFlagsFactory = new CollectionFlagsFactory(this.flagStore);
        this.collectionFlags = new CollectionFlagsBinding(this.collectionFlagsFactory);
        // The handlers built from singleton factories (permission, activity, intent and fragment
        // results, lifecycle observer, refresh policy) take no account input; only their
        // Providers2.cached wrappers belong to this component.
        this.permissionResultHandler = Providers2.cached(PermissionResultFactory.INSTANCE);
        this.activityResultHandler = Providers2.cached(ActivityResultFactory.INSTANCE);
        Provider2 storeConfig = this.storeConfig;
        // Built from the same five inputs as the people, entity and post config factories:
        // storeConfig, a spec, the config overrides executor, the app flag store and
        // configReporter. createCommentConfig instead calls CommentConfigFactory.create with
        // MissingValue.INSTANCE in the last slot.
        this.commentConfigFactory = new CommentConfigFactory(storeConfig, appComponent.commentConfigSpec,
                appComponent.configOverrides, appComponent.flagStore, appComponent.configReporter);
        this.displayConfigFactory = new DisplayConfigFactory(storeConfig, appComponent.displayConfigSpec,
                appComponent.configOverrides, appComponent.flagStore, appComponent.configReporter);
        this.photoFlagsFactory = new PhotoFlagsFactory(this.flagStore);
        this.photoFlags = new PhotoFlagsBinding(this.photoFlagsFactory);
        this.videoFlagsFactory = new VideoFlagsFactory(this.flagStore);
        this.videoFlags = new VideoFlagsBinding(this.videoFlagsFactory);
        // Relies on the expiry, storage and store factories that initCoreBindings sets near its
        // end; createCardTypeRegistry reads this cache through get().
        this.cardDataCache = Providers2.cached(new KeyValueCacheFactory(appComponent.clock, appComponent.resourceLoader,
                appComponent.scheduledExecutor, this.cacheExpiryFactory, this.cacheStorageFactory, this.cacheStoreFactory, 5,
                (boolean[]) null));
        this.accountSession = Providers2.lazy(AccountSessionFactory.create(appComponent.httpService, this.profileDataProvider));
        this.sessionService = Providers2.cached(new PairBindingFactory(appComponent.context, this.accountSession, 16, null));
        // The default modal factory is passed where the cache factory expects a provider, hence
        // the cast.
        ModalFactory modalDefaults = ModalFactories.DEFAULT;
        this.modalCache = Providers2.cached(new KeyValueCacheFactory(appComponent.context, appComponent.modalSource,
                appComponent.backgroundExecutor, appComponent.scheduledExecutor, appComponent.storeSerializer,
                (Provider2) modalDefaults, 6, (float[]) null));
        this.linkFlagsFactory = new LinkFlagsFactory(this.flagStore);
        this.linkFlags = new LinkFlagsBinding(this.linkFlagsFactory);
        this.pollFlagsFactory = new PollFlagsFactory(this.flagStore);
        this.pollFlags = new PollFlagsBinding(this.pollFlagsFactory);
        // Account data binding over the context, the account, the HTTP service and the app's
        // account data source.
        this.accountDataBinding = Providers2.cached(new ServiceBindingFactory(appComponent.context, this.profileDataProvider,
                appComponent.httpService, appComponent.accountDataSource, 13, (char[][]) null));
        this.mentionFlagsFactory = new MentionFlagsFactory(this.flagStore);
        this.mentionFlags = new MentionFlagsBinding(this.mentionFlagsFactory);
        this.tagFlagsFactory = new TagFlagsFactory(this.flagStore);
        this.tagFlags = new TagFlagsBinding(this.tagFlagsFactory);
        this.inviteFlagsFactory = new InviteFlagsFactory(this.flagStore);
        this.inviteFlags = new InviteFlagsBinding(this.inviteFlagsFactory);
        this.suggestionFlagsFactory = new SuggestionFlagsFactory(this.flagStore);
        this.suggestionFlags = new SuggestionFlagsBinding(this.suggestionFlagsFactory);
        this.feedFlagsFactory = new FeedFlagsFactory(this.flagStore);
        this.feedFlags = new FeedFlagsBinding(this.feedFlagsFactory);
        this.cacheFlagsFactory = new CacheFlagsFactory(this.flagStore);
        this.cacheFlags = new CacheFlagsBinding(this.cacheFlagsFactory);
        this.intentResultHandler = Providers2.cached(IntentResultFactory.INSTANCE);
        // postActionHandler and postMenuHandler take identical inputs (the posting entry point
        // from initCoreBindings, the HTTP service and the account) and differ only in the number
        // passed to TripleBindingFactory.
        this.postActionHandler = Providers2.cached(new TripleBindingFactory(this.postingEntryPoint, appComponent.httpService,
                this.profileDataProvider, 17, (char[][][]) null));
        this.postMenuHandler = Providers2.cached(new TripleBindingFactory(this.postingEntryPoint, appComponent.httpService,
                this.profileDataProvider, 18, (char[][][]) null));
        // loggingFlags stays private: only loggingMetricsBinding reads it here, and
        // squareLoggingBinding, which pairs it with squareFlags.
        this.loggingFlagsFactory = new LoggingFlagsFactory(this.flagStore);
        this.loggingFlags = new LoggingFlagsBinding(this.loggingFlagsFactory);
        this.metricsFlagsFactory = new MetricsFlagsFactory(this.flagStore);
        this.metricsFlags = new MetricsFlagsBinding(this.metricsFlagsFactory);
        this.loggingMetricsBinding = Providers2.cached(new TripleBindingFactory(appComponent.context, this.loggingFlags,
                this.metricsFlags, 6, (char[]) null));
        this.networkFlagsFactory = new NetworkFlagsFactory(this.flagStore);
        this.networkFlags = new NetworkFlagsBinding(this.networkFlagsFactory);
        this.imageFlagsFactory = new ImageFlagsFactory(this.flagStore);
        this.imageFlags = new ImageFlagsBinding(this.imageFlagsFactory);
        this.accountFlagsFactory = new AccountFlagsFactory(this.flagStore);
        this.accountFlags = new AccountFlagsBinding(this.accountFlagsFactory);
        this.notificationFlagsFactory = new NotificationFlagsFactory(this.flagStore);
        this.notificationFlags = new NotificationFlagsBinding(this.notificationFlagsFactory);
        this.welcomeFlagsFactory = new WelcomeFlagsFactory(this.flagStore);
        this.welcomeFlags = new WelcomeFlagsBinding(this.welcomeFlagsFactory);
        this.peopleFlagsFactory = new PeopleFlagsFactory(this.flagStore);
        this.peopleFlags = new PeopleFlagsBinding(this.peopleFlagsFactory);
        // squareFlags is private and reaches callers only through squareFlagsHolder and
        // squareLoggingBinding, both built on the lines below.
        this.squareFlagsFactory = new SquareFlagsFactory(this.flagStore);
        this.squareFlags = new SquareFlagsBinding(this.squareFlagsFactory);
        this.squareFlagsHolder = Providers2.cached(new CardHolderFactory(this.squareFlags, 17));
        this.squareLoggingBinding = Providers2.cached(new TripleBindingFactory(appComponent.context, this.loggingFlags,
                this.squareFlags, 8));
        this.eventFlagsFactory = new EventFlagsFactory(this.flagStore);
        this.eventFlags = new EventFlagsBinding(this.eventFlagsFactory);
        this.locationFlagsFactory = new LocationFlagsFactory(this.flagStore);
        this.locationFlags = new LocationFlagsBinding(this.locationFlagsFactory);
        this.languageFlagsFactory = new LanguageFlagsFactory(this.flagStore);
        this.languageFlags = new LanguageFlagsBinding(this.languageFlagsFactory);
        this.themeFlagsFactory = new ThemeFlagsFactory(this.flagStore);
        this.themeFlags = new ThemeFlagsBinding(this.themeFlagsFactory);
        this.accessibilityFlagsFactory = new AccessibilityFlagsFactory(this.flagStore);
        this.accessibilityFlags = new AccessibilityFlagsBinding(this.accessibilityFlagsFactory);
        this.draftFlagsFactory = new DraftFlagsFactory(this.flagStore);
        this.draftFlags = new DraftFlagsBinding(this.draftFlagsFactory);
        this.reshareFlagsFactory = new ReshareFlagsFactory(this.flagStore);
        this.reshareFlags = new ReshareFlagsBinding(this.reshareFlagsFactory);
        // Takes the same storage locator and sync scheduler as storageSource in initCoreBindings,
        // but it is a separate cached binding with its own number.
        this.storageSyncBinding = Providers2.cached(new PairBindingFactory(this.storageLocator, appComponent.syncScheduler, 9, null));
        this.reactionFlagsFactory = new ReactionFlagsFactory(this.flagStore);
        this.reactionFlags = new ReactionFlagsBinding(this.reactionFlagsFactory);
        this.emojiFlagsFactory = new EmojiFlagsFactory(this.flagStore);
        this.emojiFlags = new EmojiFlagsBinding(this.emojiFlagsFactory);
        this.chatFlagsFactory = new ChatFlagsFactory(this.flagStore);
        this.chatFlags = new ChatFlagsBinding(this.chatFlagsFactory);
        this.helpFlagsFactory = new HelpFlagsFactory(this.flagStore);
        this.helpFlags = new HelpFlagsBinding(this.helpFlagsFactory);
        // The notification source is wrapped in Providers2.lazy. notificationTracker is a plain
        // factory over it and the app's notification channel, with no Providers2.cached wrapper.
        this.accountNotificationSource = Providers2.lazy(new PairBindingFactory(this.profileDataProvider,
                appComponent.notificationSource, 11));
        this.notificationTracker = new NotificationTrackerFactory(this.accountNotificationSource, appComponent.notificationChannel);
        this.feedbackFlagsFactory = new FeedbackFlagsFactory(this.flagStore);
        this.feedbackFlags = new FeedbackFlagsBinding(this.feedbackFlagsFactory);
        this.surveyFlagsFactory = new SurveyFlagsFactory(this.flagStore);
        this.surveyFlags = new SurveyFlagsBinding(this.surveyFlagsFactory);
        this.storeFlagsFactory = new StoreFlagsFactory(this.flagStore);
        this.storeFlags = new StoreFlagsBinding(this.storeFlagsFactory);
        this.promoFlagsFactory = new PromoFlagsFactory(this.flagStore);
        this.promoFlags = new PromoFlagsBinding(this.promoFlagsFactory);
        this.bannerFlagsFactory = new BannerFlagsFactory(this.flagStore);
        this.bannerFlags = new BannerFlagsBinding(this.bannerFlagsFactory);
        this.badgeFlagsFactory = new BadgeFlagsFactory(this.flagStore);
        this.badgeFlags = new BadgeFlagsBinding(this.badgeFlagsFactory);
        this.avatarFlagsFactory = new AvatarFlagsFactory(this.flagStore);
        this.avatarFlags = new AvatarFlagsBinding(this.avatarFlagsFactory);
        this.coverFlagsFactory = new CoverFlagsFactory(this.flagStore);
        this.coverFlags = new CoverFlagsBinding(this.coverFlagsFactory);
        this.pronounFlagsFactory = new PronounFlagsFactory(this.flagStore);
        this.pronounFlags = new PronounFlagsBinding(this.pronounFlagsFactory);
        this.timelineFlagsFactory = new TimelineFlagsFactory(this.flagStore);
        this.timelineFlags = new TimelineFlagsBinding(this.timelineFlagsFactory);
        this.widgetFlagsFactory = new WidgetFlagsFactory(this.flagStore);
        this.widgetFlags = new WidgetFlagsBinding(this.widgetFlagsFactory);
        this.shortcutFlagsFactory = new ShortcutFlagsFactory(this.flagStore);
        this.shortcutFlags = new ShortcutFlagsBinding(this.shortcutFlagsFactory);
        this.deeplinkFlagsFactory = new DeeplinkFlagsFactory(this.flagStore);
        this.deeplinkFlags = new DeeplinkFlagsBinding(this.deeplinkFlagsFactory);
        this.permissionFlagsFactory = new PermissionFlagsFactory(this.flagStore);
        this.permissionFlags = new PermissionFlagsBinding(this.permissionFlagsFactory);
        this.storageFlagsFactory = new StorageFlagsFactory(this.flagStore);
        this.storageFlags = new StorageFlagsBinding(this.storageFlagsFactory);
        this.downloadFlagsFactory = new DownloadFlagsFactory(this.flagStore);
        this.downloadFlags = new DownloadFlagsBinding(this.downloadFlagsFactory);
        this.offlineFlagsFactory = new OfflineFlagsFactory(this.flagStore);
        this.offlineFlags = new OfflineFlagsBinding(this.offlineFlagsFactory);
        this.audioFlagsFactory = new AudioFlagsFactory(this.flagStore);
        this.audioFlags = new AudioFlagsBinding(this.audioFlagsFactory);
        this.cameraFlagsFactory = new CameraFlagsFactory(this.flagStore);
        this.cameraFlags = new CameraFlagsBinding(this.cameraFlagsFactory);
        this.editorFlagsFactory = new EditorFlagsFactory(this.flagStore);
        this.editorFlags = new EditorFlagsBinding(this.editorFlagsFactory);
        this.filterFlagsFactory = new FilterFlagsFactory(this.flagStore);
        this.filterFlags = new FilterFlagsBinding(this.filterFlagsFactory);
        this.galleryFlagsFactory = new GalleryFlagsFactory(this.flagStore);
        this.galleryFlags = new GalleryFlagsBinding(this.galleryFlagsFactory);
        // Album and sticker flags are private and are exposed together only through
        // albumStickerBinding.
        this.albumFlagsFactory = new AlbumFlagsFactory(this.flagStore);
        this.albumFlags = new AlbumFlagsBinding(this.albumFlagsFactory);
        this.stickerFlagsFactory = new StickerFlagsFactory(this.flagStore);
        this.stickerFlags = new StickerFlagsBinding(this.stickerFlagsFactory);
        this.albumStickerBinding = Providers2.cached(new PairBindingFactory(this.albumFlags, this.stickerFlags, 20, null));
        this.fragmentResultHandler = Providers2.cached(FragmentResultFactory.INSTANCE);
        // The constructor never runs these three lambda bodies itself. The provider invokes them,
        // and only then are the app's executor and clock resolved or the promotion-state file
        // store created.
        this.dataSourceSubscriptions = Providers2.cached(() -> new ActionableToast(Optional2.absent()));
        // The circles cache gets the background executor and the clock, each resolved from its
        // provider inside the lambda.
        this.circlesCache = Providers2.cached(() -> new StreamCache((ListeningExecutor) appComponent.backgroundExecutor.get(),
                (Clock) appComponent.clock.get()));
        // Uses createStub(4), the same tags stub that getTagsStub returns, plus the file store
        // from promotionStateStore. That method reads account.accountId, so the account must be
        // non-null by the time this provider runs the lambda.
        this.promotionState = Providers2.cached(() -> new PromotionStateDataSource((TagsFrontendStub) createStub(4),
                promotionStateStore(appComponent), (Clock) appComponent.clock.get()));
        // What the view components of this account's screens read (ViewPeerModule): the app's tracing
        // context, the account as the +1 buttons' account, and the rich-text flags (all off: the
        // comment and mention fields take plain text).
        this.mainMemory = appComponent.tracingContextProvider;
        // Copied to a final local so the lambda below captures the value rather than the field. A
        // null account gives -1; an account with id 42 gives a handler that returns 42 on every
        // call.
        final int accountId = account == null ? -1 : account.accountId;
        this.featureFlagsProvider = FragmentProvider.of((AccountHandler) () -> accountId);
        // FragmentProvider constants: the view side sees false whatever the flag store holds for
        // these features.
        this.formattingEnabledProvider = FragmentProvider.of(Boolean.FALSE);
        this.autoLinkEnabledProvider = FragmentProvider.of(Boolean.FALSE);
        this.mentionsEnabledProvider = FragmentProvider.of(Boolean.FALSE);
        this.commentFlagProvider = FragmentProvider.of(Boolean.FALSE);
    }

    /**
     * The file where the account's tag promotion state is kept (promotion_state_<account>.pb in
     * the app's files), read and written on the background executor.
     */
    private ManagedDataStore promotionStateStore(AppComponent appComponent) {
        // Takes the Android Context out of the app component to reach the app's private files
        // directory.
        android.content.Context context = (android.content.Context) appComponent.context.get();
        // One file per account, named by accountId: account 42 gives promotion_state_42.pb under
        // getFilesDir().
        java.io.File file = new java.io.File(context.getFilesDir(), "promotion_state_" + account.accountId + ".pb");
        // The path becomes a file URI string for createCachedStore, which also receives an
        // already-completed future of null, PromotionStateProto.DEFAULT_INSTANCE, the background
        // executor, an absent Optional2 and a new FileStorage.
        return ActivityUtil.createCachedStore(android.net.Uri.fromFile(file).toString(), FutureUtils2.immediateFuture(null),
                PromotionStateProto.DEFAULT_INSTANCE, (Executor) appComponent.backgroundExecutor.get(), Optional2.absent(),
                new FileStorage());
    }

    // Sets up the account-scoped bindings that the rest of the constructor builds on.
    private final void initCoreBindings(ProfileData profileData) {
        // The (Type)(this.field = value) form used throughout this method stores the field and
        // keeps a typed local for the next factory in one step. Here the account is wrapped so it
        // can be passed where a provider is expected.
        FragmentProvider instance = (FragmentProvider) (this.accountInstance = FragmentProvider.of(profileData));
        this.profileDataProvider = new ProfileDataProvider(instance);
        this.emptyProvider = EmptyProvider.INSTANCE;
        // Account-bound config: the app's account-bound source combined with this account and an
        // empty provider. The DelegatingFactory around it becomes the third config source.
        AccountBoundFactory boundFactory = (AccountBoundFactory) (this.accountBoundFactory = new AccountBoundFactory(
                this.appComponent.accountBoundSource, this.profileDataProvider, this.emptyProvider, 9, (boolean[]) null));
        this.accountBoundBinding = new DelegatingFactory(boundFactory, 5);
        Provider2 emptyInstance = NullInstance.INSTANCE;
        // Three config providers, in order: the app's primary source, its secondary source and the
        // account-bound binding, with no collections. The list capacities 3 and 0 match these
        // counts.
        List configProviders = CircleServiceDescriptors.newArrayListWithCapacity(3);
        List configCollections = CircleServiceDescriptors.newArrayListWithCapacity(0);
        RequestHelpers.addSecondItem(this.appComponent.primaryConfigSource, configProviders);
        RequestHelpers.addSecondItem(this.appComponent.secondaryConfigSource, configProviders);
        RequestHelpers.addSecondItem(this.accountBoundBinding, configProviders);
        // configSources is the combined request and configSourceSet is the set built over it; both
        // are assigned inside the expression so that the set can feed storeConfig on the next
        // statement.
        ConfigSourceSet sourceSet = (ConfigSourceSet) (this.configSourceSet = ConfigSourceSet.create(
                this.configSources = RequestHelpers.newRequest(configProviders, configCollections)));
        // storeConfig puts the app's config defaults and overrides source over the source set.
        // Everything below that resolves config needs it, starting with the people service
        // factory.
        StoreConfigFactory storeConfigFactory = (StoreConfigFactory) (this.storeConfig = StoreConfigFactory.create(sourceSet,
                appComponent.configDefaults, appComponent.configOverridesSource));
        this.peopleServiceFactory = new PeopleServiceFactory(storeConfigFactory, appComponent.peopleServiceSpec,
                appComponent.configOverrides, appComponent.flagStore, appComponent.configReporter);
        // Card loader cache over the scheduled executor and the clock; the card controller factory
        // takes it, and getCardLoaderCache and createCardController call get() on it.
        this.cardLoaderCache = Providers2.cached(new PairBindingFactory(appComponent.scheduledExecutor, appComponent.clock, 8, null));
        this.entityConfigFactory = new EntityConfigFactory(this.storeConfig, appComponent.entityConfigSpec,
                appComponent.configOverrides, appComponent.flagStore, appComponent.configReporter);
        // The controller factory gets every dependency as a provider. createCardController does
        // not use this factory: it builds a controller from resolved values through
        // CardControllerFactory.create.
        this.cardControllerFactory = new CardControllerFactory(appComponent.context, this.profileDataProvider,
                this.cardLoaderCache, appComponent.eventBus, appComponent.clock, appComponent.httpService,
                appComponent.accountRegistry, appComponent.loaderFactory, this.peopleServiceFactory, this.entityConfigFactory,
                appComponent.scheduledExecutor);
        this.cardLoaderProvider = Providers2.lazy(new IndexedBindingFactory(this.profileDataProvider, 11));
        // Primary account storage on the background executor. userStorageFactory further down uses
        // the same root and account but the lightweight executor and a different number.
        this.primaryStorageFactory = new AccountStorageFactory(appComponent.storageRoot, this.profileDataProvider,
                appComponent.backgroundExecutor, 0);
        // Storage migrations come in by wrapping the primary storage. The card pipeline gets
        // migratingStorageFactory, while the cache store, storage locator, default data store and
        // orphan cleaner use primaryStorageFactory directly.
        StorageMigratorFactory migratorFactory = (StorageMigratorFactory) (this.storageMigratorFactory = new StorageMigratorFactory(
                appComponent.context, appComponent.backgroundExecutor, appComponent.storageMigrations));
        this.migratingStorageFactory = new MigratingStorageFactory(this.primaryStorageFactory, migratorFactory);
        // A one-element plugin list holding only DefaultCardPlugin; the pipeline and the render
        // service both take this list.
        List pluginProviders = CircleServiceDescriptors.newArrayListWithCapacity(1);
        List pluginCollections = CircleServiceDescriptors.newArrayListWithCapacity(0);
        RequestHelpers.addSecondItem(DefaultCardPlugin.INSTANCE, pluginProviders);
        this.cardPlugins = RequestHelpers.newRequest(pluginProviders, pluginCollections);
        this.emptyCardProvider = EmptyProvider.INSTANCE;
        this.bundleCardBinding = Providers2.cached(new GroupCardFactory(10));
        // From here to the card map, each card kind gets its own factory, often fed by a resolver
        // over the app's resource loader, and a binding wrapped in Providers2.cached. The bindings
        // are then collected into cardBindings.
        CollexionHeaderCardFactory collexionHeaderFactory = (CollexionHeaderCardFactory) (this.collexionHeaderCardFactory =
                new CollexionHeaderCardFactory(appComponent.collexionHeaderSource));
        this.collexionHeaderBinding = Providers2.cached(new CardBinderFactory(collexionHeaderFactory, 4));
        // commentService is assigned here, before the comment and social post card factories,
        // because both take it.
        Provider2 commentServiceProvider = this.commentService = Providers2.cached(CommentServiceFactory.INSTANCE);
        CommentCardFactory commentCards = (CommentCardFactory) (this.commentCardFactory = new CommentCardFactory(commentServiceProvider));
        this.commentCardBinding = Providers2.cached(new CardAdapterFactory(commentCards, 11));
        this.containerCardBinding = Providers2.cached(new ContainerCardFactory(17));
        SuggestionResolverFactory suggestionResolvers = (SuggestionResolverFactory) (this.suggestionResolverFactory =
                new SuggestionResolverFactory(appComponent.resourceLoader));
        this.suggestionCardData = new IndexedBindingFactory(suggestionResolvers, 20);
        Provider2 emptyMap = ClassMapFactory.EMPTY;
        // The suggestion data map holds one entry, ENTITY_SUGGESTION_CARD_DATA to
        // suggestionCardData, and it is the only input of the entity card factory.
        ProviderMapBuilder suggestionBuilder = new ProviderMapBuilder(1);
        ProviderMaps.put(EntityCardDataType.ENTITY_SUGGESTION_CARD_DATA, this.suggestionCardData, suggestionBuilder);
        ClassMapFactory suggestionMap = (ClassMapFactory) (this.suggestionDataMap = ProviderMaps.build(suggestionBuilder));
        EntityCardFactory entityCards = (EntityCardFactory) (this.entityCardFactory = new EntityCardFactory(suggestionMap));
        this.entityCardBinding = Providers2.cached(new CardBinderFactory(entityCards, 3));
        this.headerFooterCardBinding = Providers2.cached(new StaticCardFactory(8));
        // Two entity handlers keyed by entity type, collexion and square. The entity preview card
        // factory looks them up through this map, and the invite card factory further down wraps
        // the preview factory.
        ProviderMapBuilder entityBuilder = new ProviderMapBuilder(2);
        ProviderMaps.put(EntityType.COLLEXION_ENTITY, CollexionEntityHandler.INSTANCE, entityBuilder);
        ProviderMaps.put(EntityType.SQUARE_ENTITY, SquareEntityHandler.INSTANCE, entityBuilder);
        ClassMapFactory entityHandlers = (ClassMapFactory) (this.entityHandlerMap = ProviderMaps.build(entityBuilder));
        EntityPreviewCardFactory previewCards = (EntityPreviewCardFactory) (this.entityPreviewFactory =
                new EntityPreviewCardFactory(entityHandlers));
        this.entityPreviewBinding = Providers2.cached(new CardBinderFactory(previewCards, 2));
        this.mentionUserBinding = Providers2.cached(new MentionCardFactory(2));
        PollResolverFactory pollResolvers = (PollResolverFactory) (this.pollResolverFactory =
                new PollResolverFactory(appComponent.resourceLoader));
        PollCardFactory pollCards = (PollCardFactory) (this.pollCardFactory = new PollCardFactory(pollResolvers));
        this.pollCardBinding = Providers2.cached(new IndexedWrapperFactory(pollCards, 8));
        // The profile header card factory combines three inputs: the profile resolver, the header
        // data factory over the context and the app's profile header source, and the suggestion
        // resolver that the suggestion cards also use.
        this.profileResolverFactory = new ProfileResolverFactory(appComponent.resourceLoader);
        ProfileHeaderDataFactory headerData = (ProfileHeaderDataFactory) (this.profileHeaderDataFactory =
                new ProfileHeaderDataFactory(appComponent.context, appComponent.profileHeaderSource));
        ProfileHeaderCardFactory profileHeaderCards = (ProfileHeaderCardFactory) (this.profileHeaderCardFactory =
                new ProfileHeaderCardFactory(this.profileResolverFactory, headerData, this.suggestionResolverFactory));
        this.profileHeaderBinding = Providers2.cached(new CardBinderFactory(profileHeaderCards, 5));
        this.settingGroupBinding = Providers2.cached(new GroupCardFactory(5));
        PostResolverFactory postResolvers = (PostResolverFactory) (this.postResolverFactory =
                new PostResolverFactory(appComponent.resourceLoader));
        SocialPostCardFactory socialPostCards = (SocialPostCardFactory) (this.socialPostCardFactory =
                new SocialPostCardFactory(postResolvers, this.commentService));
        this.socialPostBinding = Providers2.cached(new CardBinderFactory(socialPostCards, 15));
        this.moderationWrapperBinding = Providers2.cached(new ModerationCardFactory(4));
        SquareResolverFactory squareResolvers = (SquareResolverFactory) (this.squareResolverFactory =
                new SquareResolverFactory(appComponent.resourceLoader));
        SquareHeaderCardFactory squareHeaderCards = (SquareHeaderCardFactory) (this.squareHeaderCardFactory =
                new SquareHeaderCardFactory(squareResolvers));
        this.squareHeaderBinding = Providers2.cached(new CardBinderFactory(squareHeaderCards, 6));
        EntityInviteCardFactory inviteCards = (EntityInviteCardFactory) (this.entityInviteCardFactory =
                new EntityInviteCardFactory(this.entityPreviewFactory));
        this.entityInviteBinding = Providers2.cached(new CardHolderFactory(inviteCards, 19));
        this.suggestionCardBinding = Providers2.cached(new StaticCardFactory(19));
        this.tagWithActionBinding = Providers2.cached(new TagCardFactory(0));
        this.tempPeopleEntityBinding = Providers2.cached(new StaticCardFactory(4));
        // Capacity 19 matches the 19 put calls below, one for each CardType; CARD_TYPE_UNKNOWN
        // maps to FallbackCardBinding.INSTANCE. A card kind without a put here has no binding in
        // cardBindings.
        ProviderMapBuilder bindingsBuilder = new ProviderMapBuilder(19);
        ProviderMapFactories.put(CardType.BUNDLE, this.bundleCardBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.PLUS_COLLEXION_HEADER_CARD, this.collexionHeaderBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.COMMENT, this.commentCardBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.CONTAINER, this.containerCardBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.ENTITY, this.entityCardBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.HEADER_FOOTER_CARD, this.headerFooterCardBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.PLUS_ENTITY_PREVIEW_CARD, this.entityPreviewBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.PLUS_MENTION_USER_CARD, this.mentionUserBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.POLL, this.pollCardBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.PLUS_PROFILE_HEADER_CARD, this.profileHeaderBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.SETTING_GROUP_CARD, this.settingGroupBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.SOCIAL_POST, this.socialPostBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.SQUARE_BULK_MODERATION_WRAPPER_CARD, this.moderationWrapperBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.PLUS_SQUARE_HEADER_CARD, this.squareHeaderBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.PLUS_ENTITY_INVITE_CARD, this.entityInviteBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.CARD_TYPE_UNKNOWN, FallbackCardBinding.INSTANCE, bindingsBuilder);
        ProviderMapFactories.put(CardType.PLUS_SUGGESTION_CARD, this.suggestionCardBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.TAG_WITH_ACTION_CARD, this.tagWithActionBinding, bindingsBuilder);
        ProviderMapFactories.put(CardType.TEMP_PEOPLE_ENTITY_CARD, this.tempPeopleEntityBinding, bindingsBuilder);
        this.cardBindings = ProviderMapFactories.build(bindingsBuilder);
        // Four extensions keyed by CardKeys.of(type): comment, taken from the app component, then
        // bundle, styled string and tag-with-action. STYLED_STRING_CARD has an extension here but
        // no entry in cardBindings.
        ProviderMapBuilder extensionsBuilder = new ProviderMapBuilder(4);
        ProviderMaps.put(CardKeys.of(CardType.COMMENT), this.appComponent.commentCardExtension, extensionsBuilder);
        ProviderMaps.put(CardKeys.of(CardType.BUNDLE), BundleCardExtension.INSTANCE, extensionsBuilder);
        ProviderMaps.put(CardKeys.of(CardType.STYLED_STRING_CARD), StyledStringExtension.INSTANCE, extensionsBuilder);
        ProviderMaps.put(CardKeys.of(CardType.TAG_WITH_ACTION_CARD), TagCardExtension.INSTANCE, extensionsBuilder);
        this.cardExtensions = ProviderMaps.build(extensionsBuilder);
        Provider2 noEntries = ClassMapFactory.EMPTY;
        // The registry takes the card bindings, the extensions, and ClassMapFactory.EMPTY in the
        // three other slots. cardRegistry wraps it and goes to both the pipeline and the render
        // service.
        CardRegistryFactory registryFactory = (CardRegistryFactory) (this.cardRegistryFactory = new CardRegistryFactory(
                this.cardBindings, noEntries, noEntries, this.cardExtensions, noEntries));
        this.cardRegistry = new CardRegistryProvider(registryFactory);
        // The pipeline reads storage through migratingStorageFactory and cards through
        // cardRegistry. cardRenderService below takes the pipeline, so the two must stay in this
        // order.
        this.cardPipeline = Providers2.cached(new PipelineFactory(appComponent.context, this.cardLoaderProvider,
                this.migratingStorageFactory, appComponent.clock, appComponent.resourceLoader, appComponent.backgroundExecutor,
                this.cardPlugins, this.emptyCardProvider, this.cardRegistry, 13, (byte[][][]) null));
        this.accountContextFactory = new AccountContextFactory(appComponent.accountRegistry, appComponent.migrationService);
        // Render service over the account, scheduled executor, account registry, pipeline, account
        // context, card registry, clock, render config and plugins. cardDataService reads it, as
        // do shareServiceFactory in the constructor and the stream database sync factory.
        this.cardRenderService = Providers2.cached(new CardRenderServiceFactory(this.profileDataProvider,
                appComponent.scheduledExecutor, appComponent.accountRegistry, this.cardPipeline, this.accountContextFactory,
                this.cardRegistry, appComponent.clock, appComponent.renderConfig, this.cardPlugins, this.emptyCardProvider, 12,
                (float[][]) null));
        // The card data service builds on the people service factory, the app loader factory, the
        // card controller factory and the render service; getCardDataService returns its value.
        this.cardDataService = Providers2.cached(new CardDataServiceFactory(this.profileDataProvider,
                this.peopleServiceFactory, appComponent.loaderFactory, this.cardControllerFactory, this.cardRenderService,
                this.suggestionResolverFactory, appComponent.scheduledExecutor, 6, (float[]) null));
        this.userStorageFactory = new AccountStorageFactory(appComponent.storageRoot, this.profileDataProvider,
                appComponent.lightweightExecutor, 1);
        // Two user-type stores keyed by string name, both taken from the app component. The map
        // goes to the user data store together with the storage factory that runs on the
        // lightweight executor.
        ProviderMapBuilder userStoresBuilder = new ProviderMapBuilder(2);
        ProviderMapFactories.put("com.google.android.apps.plus.currents.user", this.appComponent.currentsUserStore, userStoresBuilder);
        ProviderMapFactories.put("com.google.android.apps.plus.system.user", this.appComponent.systemUserStore, userStoresBuilder);
        this.userTypeStores = ProviderMapFactories.build(userStoresBuilder);
        this.emptyUserProvider = EmptyProvider.INSTANCE;
        Provider2 userStore = this.userDataStore = Providers2.cached(new AccountDataStoreFactory(appComponent.dataStoreRegistry,
                appComponent.lightweightExecutor, this.profileDataProvider, appComponent.dataStoreLocator, this.userStorageFactory,
                appComponent.dataStoreOptions, this.userTypeStores, this.emptyUserProvider, 20, (char[]) null, (byte[]) null));
        // Account state is derived in a chain: user data store, DataStoreAdapter,
        // StateSourceFactory, StateStreamFactory, then a cached monitor that
        // getAccountStateMonitor returns.
        DataStoreAdapter storeAdapter = (DataStoreAdapter) (this.userDataStoreAdapter = new DataStoreAdapter(userStore));
        StateSourceFactory stateSource = (StateSourceFactory) (this.accountStateSource = new StateSourceFactory(storeAdapter));
        StateStreamFactory stateStream = (StateStreamFactory) (this.accountStateStream = new StateStreamFactory(stateSource));
        this.accountStateMonitor = Providers2.cached(new IndexedBindingFactory(stateStream, 14));
        // The account's own store source, over the HTTP service and the account, is wrapped in
        // Providers2.cached and appended as the fourth store source.
        this.cachedStoreSource = Providers2.cached(this.storeSourceFactory = new PairBindingFactory(appComponent.httpService,
                this.profileDataProvider, 0));
        // The order is remote, local, default, then cached. This list feeds the constructor's
        // flagStore and every getConfig2 call, so it must be built before the constructor reaches
        // the flag store.
        List sourceProviders = CircleServiceDescriptors.newArrayListWithCapacity(4);
        List sourceCollections = CircleServiceDescriptors.newArrayListWithCapacity(0);
        RequestHelpers.addSecondItem(this.appComponent.remoteStoreSource, sourceProviders);
        RequestHelpers.addSecondItem(this.appComponent.localStoreSource, sourceProviders);
        RequestHelpers.addSecondItem(this.appComponent.defaultStoreSource, sourceProviders);
        RequestHelpers.addSecondItem(this.cachedStoreSource, sourceProviders);
        this.storeSources = RequestHelpers.newRequest(sourceProviders, sourceCollections);
        this.postConfigFactory = new PostConfigFactory(this.storeConfig, appComponent.postConfigSpec,
                appComponent.configOverrides, appComponent.flagStore, appComponent.configReporter);
        // Posting chain: the storage locator over primary storage, the storage source with the
        // sync scheduler, the posting service with the post config and the clock, then
        // postingEntryPoint. getEntryPoint reads postingEntryPoint, and so do the two post
        // handlers in the constructor.
        StorageLocatorFactory locatorFactory = (StorageLocatorFactory) (this.storageLocator = new StorageLocatorFactory(
                this.primaryStorageFactory, appComponent.backgroundExecutor));
        Provider2 storage = this.storageSource = Providers2.cached(new PairBindingFactory(locatorFactory,
                appComponent.syncScheduler, 17, null));
        Provider2 posting = this.postingService = Providers2.cached(new TripleBindingFactory(this.postConfigFactory, storage,
                this.appComponent.clock, 15, (char[][][]) null));
        this.postingEntryPoint = Providers2.cached(new EntryPointFactory(posting, 8));
        // The upload handler is wrapped in Providers2.lazy and is the only item in uploadHandlers.
        UploadServiceFactory uploadFactory = (UploadServiceFactory) (this.uploadServiceFactory = new UploadServiceFactory(
                appComponent.context, this.profileDataProvider, appComponent.uploadClient, appComponent.uploadSettings));
        this.uploadHandler = Providers2.lazy(new UploadHandlerFactory(uploadFactory, 8));
        List uploadProviders = CircleServiceDescriptors.newArrayListWithCapacity(1);
        List uploadCollections = CircleServiceDescriptors.newArrayListWithCapacity(0);
        RequestHelpers.addSecondItem(this.uploadHandler, uploadProviders);
        this.uploadHandlers = RequestHelpers.newRequest(uploadProviders, uploadCollections);
        // One queued-request handler, registered under a fixed string key and taken from the app
        // component's createPostHandler.
        ProviderMapBuilder requestBuilder = new ProviderMapBuilder(1);
        ProviderMaps.put("scotty_queueable_createpost_request_handle", this.appComponent.createPostHandler, requestBuilder);
        this.queuedRequestHandlers = ProviderMaps.build(requestBuilder);
        // The upload manager reuses PipelineFactory with a different set of arguments: the
        // account, the HTTP service, both executors, the upload queue, the upload handlers, the
        // queued handlers and the app's upload listeners.
        this.uploadManager = Providers2.cached(new PipelineFactory(appComponent.context, this.profileDataProvider,
                appComponent.httpService, appComponent.backgroundExecutor, appComponent.scheduledExecutor, appComponent.uploadQueue,
                this.uploadHandlers, this.queuedRequestHandlers, appComponent.uploadListeners, 12, (float[][]) null));
        // The three cache factories are shared by syncCache and dasherDisabledCache here and by
        // cardDataCache in the constructor. cacheStoreFactory pairs primary storage with the
        // cache-directory storage.
        this.cacheExpiryFactory = new CacheExpiryFactory(appComponent.storageRoot, appComponent.backgroundExecutor);
        CacheStorageFactory cacheStorage = new CacheStorageFactory(appComponent.context, appComponent.backgroundExecutor,
                appComponent.cacheDirectory);
        this.cacheStorageFactory = cacheStorage;
        this.cacheStoreFactory = new CacheStoreFactory(this.primaryStorageFactory, cacheStorage);
        // syncCache is the key-value cache that getSyncState passes into each PendingState.
        this.syncCache = Providers2.cached(new KeyValueCacheFactory(appComponent.clock, appComponent.resourceLoader,
                appComponent.scheduledExecutor, this.cacheExpiryFactory, (Provider2) cacheStorage, this.cacheStoreFactory, 10,
                (boolean[]) null));
        // Built with the same factory as userDataStore, but with an empty type map in place of
        // userTypeStores, primary storage instead of user storage, and the account repository.
        // buildTaskScheduler passes both stores.
        this.defaultDataStore = Providers2.cached(new AccountDataStoreFactory(appComponent.dataStoreLocator,
                appComponent.dataStoreRegistry, this.profileDataProvider, ClassMapFactory.EMPTY, this.primaryStorageFactory,
                appComponent.dataStoreOptions, this.emptyUserProvider, appComponent.accountRepository, 19, (byte[]) null,
                (byte[]) null));
        // dasherDisabledCache uses the same three cache factories; the IndexedWrapperFactory
        // around it is the synclet that getCacheModules exposes.
        Provider2 dasherCache = this.dasherDisabledCache = Providers2.cached(new KeyValueCacheFactory(appComponent.clock,
                appComponent.resourceLoader, appComponent.scheduledExecutor, this.cacheExpiryFactory, this.cacheStorageFactory,
                this.cacheStoreFactory, 11, (boolean[]) null));
        this.dasherDisabledSynclet = new IndexedWrapperFactory(dasherCache, 16);
        // Three cache configs keyed by their cache names. The orphan cache cleaner receives this
        // map together with primary storage and the background executor.
        ProviderMapBuilder cacheBuilder = new ProviderMapBuilder(3);
        ProviderMaps.put("SqliteKeyValueCache:ViewerDasherDisabled.db", DasherDisabledCacheConfig.INSTANCE, cacheBuilder);
        ProviderMaps.put("SqliteKeyValueCache:PeopleDataCache.db", PeopleDataCacheConfig.INSTANCE, cacheBuilder);
        ProviderMaps.put("SqliteKeyValueCache:WelcomeModalCache.db", WelcomeModalCacheConfig.INSTANCE, cacheBuilder);
        ClassMapFactory cacheConfigMap = (ClassMapFactory) (this.cacheConfigs = ProviderMaps.build(cacheBuilder));
        OrphanCacheCleanerFactory cleanerFactory = (OrphanCacheCleanerFactory) (this.orphanCacheCleanerFactory =
                new OrphanCacheCleanerFactory(cacheConfigMap, this.primaryStorageFactory, this.appComponent.backgroundExecutor));
        this.orphanCacheSynclet = new DelegatingFactory(cleanerFactory, 9);
        // The stream database synclet works on the app's stream database through
        // cardRenderService.
        StreamDatabaseSyncFactory syncFactory = (StreamDatabaseSyncFactory) (this.streamDatabaseSyncFactory =
                new StreamDatabaseSyncFactory(this.appComponent.streamDatabase, this.cardRenderService));
        this.streamDatabaseSynclet = new SyncletFactory(syncFactory, 18);
        // The account listener is the only item, and it goes into the collections list rather than
        // the providers list, unlike the other lists here; the capacities 0 and 1 match.
        this.accountListener = new AccountListenerFactory(this.accountInstance, 5);
        List listenerProviders = CircleServiceDescriptors.newArrayListWithCapacity(0);
        List listenerCollections = CircleServiceDescriptors.newArrayListWithCapacity(1);
        RequestHelpers.addFirstItem(this.accountListener, listenerCollections);
        this.accountListeners = RequestHelpers.newRequest(listenerProviders, listenerCollections);
        // Last step: the account scope is built from the scope registry, the listeners and the
        // default config, wrapped in Providers2.lazy, and accountScopeHandle wraps that. The
        // constructor's accountServicesFactory reads accountScope after this method returns.
        this.accountScopeHandle = ScopeHandleFactory.create(this.accountScope = Providers2.lazy(
                AccountScopeFactory.create(this.appComponent.scopeRegistry, this.accountListeners, DefaultScopeConfig.INSTANCE)));
    }

    /**
     * Makes a new resolver on each call from the resource loader rather than reading
     * postResolverFactory. getProfileResolver, getSquareHeaderResolver and getPollResolver do the
     * same with their own factories.
     */
    public final StringResolver getPostResolver() {
        return PostResolverFactory.create((ResourceLoader) appComponent.resourceLoader.get());
    }

    @Override
    public final AccountRegistry getAccountRegistry() {
        return (AccountRegistry) appComponent.accountRegistry.get();
    }

    @Override
    public final StringResolver getProfileResolver() {
        return ProfileResolverFactory.create((ResourceLoader) appComponent.resourceLoader.get());
    }

    public final SquareHeaderResolver getSquareHeaderResolver() {
        return SquareResolverFactory.create((ResourceLoader) appComponent.resourceLoader.get());
    }

    /**
     * Makes the people-in-circles stub on the channel resolved from storeConfig, falling back to
     * MissingValue, with its calls on the configOverrides executor, and pairs it with the
     * validated account, the HTTP service and the cached syncCache.
     */
    @Override
    public final PendingState getSyncState() {
        Provider2 storeConfig = this.storeConfig;
        ConfigSpec spec = (ConfigSpec) appComponent.syncConfigSpec.get();
        Executor overrides = (Executor) appComponent.configOverrides.get();
        Channel source = Configs.resolve(storeConfig, spec, (FlagStore) appComponent.flagStore.get(), MissingValue.INSTANCE);
        // Stub kind 7, made on the resolved channel like the stubs further down.
        PeopleInViewerCirclesStub syncConfig = (PeopleInViewerCirclesStub) MessageObject.newStub(new MessageFactory(7), source).withExecutor(overrides);
        ProfileData profileData = getAccount();
        HttpService httpService = (HttpService) appComponent.httpService.get();
        KeyValueCache cache = (KeyValueCache) this.syncCache.get();
        return new PendingState(syncConfig, profileData, httpService, cache);
    }

    public final PollResolver getPollResolver() {
        return PollResolverFactory.create((ResourceLoader) appComponent.resourceLoader.get());
    }

    /**
     * Opens a fresh flag store through getConfig2 on every call and builds StoreFlags over it.
     * This is separate from the storeFlags binding, which the constructor built on the shared
     * flagStore.
     */
    public final StoreFlags getStoreFlags() {
        return StoreFlagsFactory.create((FlagStore) getConfig2());
    }

    @Override
    public final BackgroundTaskScheduler buildTaskScheduler() {
        // The task queue goes in as its provider, while the scheduled executor, the handler map
        // and the HTTP config are resolved now.
        Provider2 taskQueue = appComponent.taskQueue;
        ScheduledExecutorService service = (ScheduledExecutorService) appComponent.scheduledExecutor.get();
        Map handlers = (Map) appComponent.taskHandlers.get();
        // The API client is made from the app context instance on each call and wrapped in an
        // ApiClientHolder.
        ApiClient apiClient = ApiClients.forContext((Context) appComponent.applicationContext.instance);
        ApiClientHolder apiClientHolder = new ApiClientHolder(apiClient);
        Optional2 httpConfig = Optional2.of((HttpConfig) appComponent.httpConfig.get());
        // Both account data stores come from this component's providers built in initCoreBindings.
        AccountDataStore defaultStore = (AccountDataStore) this.defaultDataStore.get();
        AccountDataStore userStore = (AccountDataStore) this.userDataStore.get();
        return new BackgroundTaskScheduler(taskQueue, service, handlers, apiClientHolder, httpConfig, defaultStore, userStore);
    }

    @Override
    public final AppContextBundle getContextBundle() {
        // Like getStoreFlags, it opens a new flag store on each call through getConfig2 and wraps
        // it for the bundle, alongside the app context and the scheduled executor.
        Object context = appComponent.applicationContext.instance;
        ListeningExecutor executor = (ListeningExecutor) appComponent.scheduledExecutor.get();
        Object store = getConfig2();
        FlagStoreWrapper storeWrapper = new FlagStoreWrapper((FlagStore) store);
        return new AppContextBundle((Context) context, executor, storeWrapper);
    }

    @Override
    public final CardLoaderCache getCardLoaderCache() {
        return (CardLoaderCache) this.cardLoaderCache.get();
    }

    @Override
    public final CardController getCardController() {
        // Delegates to createCardController, so each call returns a newly built controller.
        return createCardController();
    }

    /**
     * Resolves each dependency at call time from the app component and this component's providers.
     * The entity config and the people service are built on the spot, with MissingValue.INSTANCE
     * in the slot where the factory fields take configReporter.
     */
    public final CardControllerImpl createCardController() {
        Object context = appComponent.applicationContext.instance;
        ProfileData profileData = getAccount();
        CardLoaderCache loaderCache = (CardLoaderCache) this.cardLoaderCache.get();
        EventBus eventBus = (EventBus) appComponent.eventBus.get();
        Clock clock = (Clock) appComponent.clock.get();
        HttpService httpService = (HttpService) appComponent.httpService.get();
        AccountRegistry accountRegistry = (AccountRegistry) appComponent.accountRegistry.get();
        PageLoader loaderFactory = (PageLoader) appComponent.loaderFactory.get();
        PeopleService peopleService = getPeopleService();
        EntityConfig entityConfig = EntityConfigFactory.create(storeConfig, (ConfigSpec) appComponent.entityConfigSpec.get(),
                (Executor) appComponent.configOverrides.get(), (FlagStore) appComponent.flagStore.get(), MissingValue.INSTANCE);
        ListeningExecutor executor = (ListeningExecutor) appComponent.scheduledExecutor.get();
        return CardControllerFactory.create((Context) context, profileData, loaderCache, eventBus, clock, httpService,
                peopleService, entityConfig, executor);
    }

    public final StreamView createStreamView() {
        // getAccount is called only for its check; the stream view itself comes from
        // AccountModules without the account.
        getAccount();
        return AccountModules.createStreamView();
    }

    @Override
    public final UploadManager getUploadManager() {
        return (UploadManager) this.uploadManager.get();
    }

    @Override
    public final PageLoader getLoaderFactory() {
        return (PageLoader) appComponent.loaderFactory.get();
    }

    @Override
    public final CardRenderService getCardRenderService() {
        return (CardRenderService) this.cardRenderService.get();
    }

    /**
     * getSyncState, createCardController, getManager, getConfig and the binding-set getters all
     * get the account through here, so checkValid runs on each of those uses.
     */
    public final ProfileData getAccount() {
        ProfileData account = this.account;
        ProfileDataProvider.checkValid(account);
        return account;
    }

    @Override
    public final AccountDataStore getUserDataStore() {
        return (AccountDataStore) this.userDataStore.get();
    }

    @Override
    public final AccountDataStore getDefaultDataStore() {
        return (AccountDataStore) this.defaultDataStore.get();
    }

    @Override
    public final ListeningExecutor getExecutor() {
        return (ListeningExecutor) appComponent.backgroundExecutor.get();
    }

    /**
     * The pattern is the same as getSyncState: resolve the channel from the spec, storeConfig and
     * the flag store, use MissingValue when a value is missing, then make the stub on it.
     */
    @Override
    public final ChildFactory getStreamConfig() {
        Provider2 storeConfig = this.storeConfig;
        ConfigSpec spec = (ConfigSpec) appComponent.streamConfigSpec.get();
        Executor overrides = (Executor) appComponent.configOverrides.get();
        Channel source = Configs.resolve(storeConfig, spec, (FlagStore) appComponent.flagStore.get(), MissingValue.INSTANCE);
        return (ChildFactory) MessageObject.newStub(new MessageFactory(2), source).withExecutor(overrides);
    }

    /**
     * Each of these config getters builds a new object on every call through the factory's static
     * create. It takes the same inputs as the matching factory field, but MissingValue.INSTANCE
     * where that field takes configReporter.
     */
    public final CommentConfig createCommentConfig() {
        return CommentConfigFactory.create(storeConfig, (ConfigSpec) appComponent.commentConfigSpec.get(),
                (Executor) appComponent.configOverrides.get(), (FlagStore) appComponent.flagStore.get(), MissingValue.INSTANCE);
    }

    public final PostConfig createPostConfig() {
        return PostConfigFactory.create(storeConfig, (ConfigSpec) appComponent.postConfigSpec.get(),
                (Executor) appComponent.configOverrides.get(), (FlagStore) appComponent.flagStore.get(), MissingValue.INSTANCE);
    }

    @Override
    public final PeopleService getPeopleService() {
        // createCardController also calls this method, so each controller gets its own people
        // service.
        return PeopleServiceFactory.create(storeConfig, (ConfigSpec) appComponent.peopleServiceSpec.get(),
                (Executor) appComponent.configOverrides.get(), (FlagStore) appComponent.flagStore.get(), MissingValue.INSTANCE);
    }

    @Override
    public final GenericCallableStub getSearchComponent() {
        // Search stub, kind 8, resolved from searchSpec in the same way as getStreamConfig.
        Provider2 storeConfig = this.storeConfig;
        ConfigSpec spec = (ConfigSpec) appComponent.searchSpec.get();
        Executor overrides = (Executor) appComponent.configOverrides.get();
        Channel source = Configs.resolve(storeConfig, spec, (FlagStore) appComponent.flagStore.get(), MissingValue.INSTANCE);
        return (GenericCallableStub) MessageObject.newStub(new MessageFactory(8), source).withExecutor(overrides);
    }

    @Override
    public final ContextFactory4 getProfileConfig() {
        // Profile stub, kind 9, resolved from profileConfigSpec.
        Provider2 storeConfig = this.storeConfig;
        ConfigSpec spec = (ConfigSpec) appComponent.profileConfigSpec.get();
        Executor overrides = (Executor) appComponent.configOverrides.get();
        Channel source = Configs.resolve(storeConfig, spec, (FlagStore) appComponent.flagStore.get(), MissingValue.INSTANCE);
        return (ContextFactory4) MessageObject.newStub(new MessageFactory(9), source).withExecutor(overrides);
    }

    // Opens the account's flag store.
    public final Object getConfig2() {
        // Builds the same kind of store as the constructor's flagStore, but anew on each call and
        // without the module layer. A StoreBuilders store over the schema, serializer, background
        // executor, an environment and storeConfig is opened by FlagStores.open and then by
        // ProviderSource.open with the registry, the scheduled executor and storeSources.
        StoreSerializer serializer = (StoreSerializer) this.appComponent.storeSerializer.get();
        ListeningExecutor executor = (ListeningExecutor) this.appComponent.backgroundExecutor.get();
        StoreSchema schema = (StoreSchema) this.appComponent.storeSchema.get();
        AppComponent appComponent = this.appComponent;
        Object context = appComponent.applicationContext.instance;
        Clock clock = (Clock) appComponent.clock.get();
        ScheduledExecutorService service = (ScheduledExecutorService) appComponent.scheduledExecutor.get();
        Executor backgroundExecutor = (Executor) appComponent.backgroundExecutor.get();
        Executor lightweightExecutor = (Executor) appComponent.lightweightExecutor.get();
        // The environment is passed as a Providers2.lazy handle rather than as a resolved value.
        LazyHandle environment = Providers2.lazy(appComponent.lazyEnvironment);
        MissingValue missing = MissingValue.INSTANCE;
        // The store registry's state is described once here and wrapped in an Optional2 for the
        // environment.
        Optional2 storeState = Optional2.of(Configs.describeState((StoreRegistry) appComponent.storeRegistry.get()));
        DefaultValue defaults = DefaultValue.INSTANCE;
        MissingValue trailingMissing = MissingValue.INSTANCE;
        // StoreEnvironment.create takes, in order: the context, clock, scheduled service,
        // background and lightweight executors, the environment handle, three MissingValue slots,
        // the registry state, DefaultValue and a last MissingValue.
        return ProviderSource.open(FlagStores.open(StoreBuilders.build(schema, serializer, executor,
                StoreEnvironment.create((Context) context, clock, service, backgroundExecutor, lightweightExecutor, environment,
                        missing, missing, missing, storeState, defaults, trailingMissing), storeConfig)),
                (StoreRegistry) this.appComponent.storeRegistry.get(), (ListeningExecutor) this.appComponent.scheduledExecutor.get(),
                storeSources);
    }

    /**
     * Builds a new CardTypeRegistry on each call. It adds 46 items one by one, then the primary
     * and secondary binding sets, each of which runs getAccount's check first.
     */
    public final Object createCardTypeRegistry() {
        MigrationService migrationService = (MigrationService) appComponent.migrationService.get();
        ItemSetBuilder builder = ItemSet.builderWithCapacity(48);
        builder.add(CoreItems.headerItem());
        builder.add(ContainerCardFactory.containerItem());
        builder.add(ContainerCardFactory.nestedItem());
        builder.add(MentionCardFactory.mentionItem());
        builder.add(MentionCardFactory.userItem());
        builder.add(ContainerCardFactory.groupItem());
        builder.add(ContainerCardFactory.sectionItem());
        builder.add(StaticCardFactory.headerItem());
        builder.add(LayoutItems.rowItem());
        builder.add(StaticCardFactory.footerItem());
        builder.add(StreamItems.postItem());
        builder.add(CoreItems.footerItem());
        builder.add(LayoutItems.columnItem());
        builder.add(LayoutItems.gridItem());
        builder.add(ModalFactory.welcomeItem());
        builder.add(StaticCardFactory.suggestionItem());
        builder.add(ModalFactory.promoItem());
        builder.add(ModalFactory.dialogItem());
        builder.add(CommentItems.commentItem());
        builder.add(StaticCardFactory.peopleItem());
        builder.add(StaticCardFactory.titleItem());
        builder.add(ModalFactory.bannerItem());
        builder.add(ModalFactory.tipItem());
        builder.add(ModalFactory.noticeItem());
        builder.add(MentionCardFactory.chipItem());
        builder.add(CommentItems.replyItem());
        builder.add(CommentItems.threadItem());
        builder.add(ModerationCardFactory.reviewItem());
        builder.add(StaticCardFactory.subtitleItem());
        builder.add(ContainerCardFactory.dividerItem());
        builder.add(ModerationCardFactory.approveItem());
        builder.add(ModerationCardFactory.rejectItem());
        builder.add(StreamItems.loadingItem());
        builder.add(StreamItems.errorItem());
        builder.add(StreamItems.endItem());
        builder.add(ModerationCardFactory.reportItem());
        builder.add(ModerationCardFactory.banItem());
        builder.add(StaticCardFactory.iconItem());
        builder.add(MentionCardFactory.avatarItem());
        builder.add(ModerationCardFactory.removeItem());
        builder.add(ModerationCardFactory.restoreItem());
        builder.add(TagCardFactory.tagItem());
        builder.add(TagCardFactory.actionItem());
        builder.add(StaticCardFactory.emptyItem());
        builder.add(MentionCardFactory.nameItem());
        builder.add(ContainerCardFactory.spacerItem());
        builder.addAll(getPrimaryBindings());
        builder.addAll(getSecondaryBindings());
        ItemSet items = builder.build();
        Provider2 storeConfig = this.storeConfig;
        ConfigSpec spec = (ConfigSpec) appComponent.cardConfigSpec.get();
        Executor overrides = (Executor) appComponent.configOverrides.get();
        // The channel is resolved from cardConfigSpec, as getStreamConfig does with its own spec.
        Channel source = Configs.resolve(storeConfig, spec, (FlagStore) appComponent.flagStore.get(), MissingValue.INSTANCE);
        // The card stub is made like the other stubs. The registry then combines the items, that
        // stub and the cached card data cache.
        BaseMessage cardConfig = (BaseMessage) MessageObject.newStub(new MessageFactory(0), source).withExecutor(overrides);
        // Reads the cardDataCache provider that the constructor built over the three cache
        // factories.
        KeyValueCache cache = (KeyValueCache) this.cardDataCache.get();
        return new CardTypeRegistry(items, cardConfig, cache);
    }

    @Override
    public final Map getCacheModules() {
        // Each value is a provider object built in initCoreBindings and handed over without get():
        // the dasher-disabled expiry synclet, the orphan cache synclet and the stream database
        // synclet, each under its own fixed key string.
        return MapUtil.of(
                "com.google.android.apps.plus.profile.dasherdisabled.dataservice.impl.DasherDisabledDataModule_provideKeyValueCacheConfig_ExpiredEntrySyncletModule", this.dasherDisabledSynclet,
                "OrphanCacheAccountSynclet", this.orphanCacheSynclet,
                "stream_database_sync_key", this.streamDatabaseSynclet
        );
    }

    /**
     * Both binding-set getters call getAccount for its check and then return the set from
     * BindingSets; createCardTypeRegistry adds both.
     */
    public final Set getPrimaryBindings() {
        getAccount();
        return BindingSets.primary();
    }

    public final Set getSecondaryBindings() {
        getAccount();
        return BindingSets.secondary();
    }

    @Override
    public final CardDataService getCardDataService() {
        return (CardDataService) this.cardDataService.get();
    }

    @Override
    public final AccountStateMonitor getAccountStateMonitor() {
        return (AccountStateMonitor) this.accountStateMonitor.get();
    }

    @Override
    public final PostingEntryPoint getEntryPoint() {
        return (PostingEntryPoint) this.postingEntryPoint.get();
    }

    /**
     * A stub of the service that MessageFactory numbers kind, on the account's channel, with its
     * calls on the configOverrides executor, like the stubs above.
     */
    /** The account's tags frontend stub (MessageFactory kind 4), over the account's channel. */
    public final TagsFrontendStub getTagsStub() {
        // Kind 4, the same stub that the promotion state provider is built with.
        return (TagsFrontendStub) createStub(4);
    }

    /** The account's network queue (one per account), processed by the app's one NetworkQueueProcessController. */
    private NetworkQueueManager networkQueueManager;

    /**
     * synchronized on the component, so two threads making the first call cannot both see null and
     * build two managers. The first call builds the manager, and every later call returns that
     * same instance.
     */
    @Override
    public final synchronized NetworkQueueManager getManager() {
        if (networkQueueManager == null) {
            Context context = (Context) appComponent.applicationContext.instance;
            AccountStore accountStore = (AccountStore) appComponent.accountStoreProvider.get();
            // Built from the app context, the checked account, the account store, two executors
            // (executorProvider and backgroundExecutor), a new database helper on the same
            // context, an empty set and an empty map from java.util.Collections, and the app's
            // NetworkQueueProcessController looked up through ComponentRegistry.
            networkQueueManager = new NetworkQueueManager(context, getAccount(), accountStore,
                    (ListeningExecutor) appComponent.executorProvider.get(),
                    (ListeningExecutor) appComponent.backgroundExecutor.get(), new ScottyNetworkQueueDatabaseHelper(context),
                    java.util.Collections.emptySet(), java.util.Collections.emptyMap(),
                    ComponentRegistry.get(context, NetworkQueueProcessController.class));
        }
        return networkQueueManager;
    }

    /** A plain stub (MessageFactory kind 0) over the account's channel, for the calls that name their own methods. */
    public final MessageObject getChannelStub() {
        return createStub(0);
    }

    /** The account's posts frontend stub (MessageFactory kind 3), over the account's channel. */
    public final PostsFrontendStub getPostsStub() {
        return (PostsFrontendStub) createStub(3);
    }

    /**
     * Used by every stub getter that takes only a kind. It resolves the channel from storeConfig
     * and the app flag store with a null spec, then builds a new stub on it with calls on the
     * config overrides executor, so each call returns a new stub.
     */
    private MessageObject createStub(int kind) {
        Channel source = Configs.resolve(this.storeConfig, null, (FlagStore) appComponent.flagStore.get(), MissingValue.INSTANCE);
        return MessageObject.newStub(new MessageFactory(kind), source).withExecutor((Executor) appComponent.configOverrides.get());
    }

    /** The subscriptions to the account's data sources, which the circle tasks tell of changes. */
    @Override
    public final ActionableToast getSettings() {
        // Returns the subscriptions object from the provider that the constructor built with an
        // absent Optional2.
        return (ActionableToast) this.dataSourceSubscriptions.get();
    }

    /** The cache of the account's circles and system groups. */
    @Override
    public final StreamCache getComponent() {
        return (StreamCache) this.circlesCache.get();
    }

    @Override
    public final CirclesDataServiceStub getPage() {
        // Circles data service stub, kind 6; getConfig also uses it to build the options provider.
        return (CirclesDataServiceStub) createStub(6);
    }

    /** The options of the account's circles, read with the stubs of the circles services. */
    @Override
    public final CircleOptionsProvider getConfig() {
        // Builds the system groups stub directly on the channel with CallOptions.DEFAULT rather
        // than through createStub. A new CircleOptionsProvider on each call then receives it,
        // together with the circles cache from getComponent, the kind-6 stub from getPage, the
        // checked account, the clock, the account store and the background executor.
        Context context = (Context) appComponent.applicationContext.instance;
        Channel source = Configs.resolve(this.storeConfig, null, (FlagStore) appComponent.flagStore.get(), MissingValue.INSTANCE);
        SystemGroupsStub systemGroups = (SystemGroupsStub) new SystemGroupsStub(source, CallOptions.DEFAULT)
                .withExecutor((Executor) appComponent.configOverrides.get());
        return new CircleOptionsProvider(context, getAccount(), getComponent(), new SubscriptionOptionsFragmentPeer(context),
                (Clock) appComponent.clock.get(), (AccountStore) appComponent.accountStoreProvider.get(), getPage(), systemGroups,
                (ListeningExecutor) appComponent.backgroundExecutor.get());
    }

    /** Whether the account may create squares, by the state of its tag promotion. */
    @Override
    public final CreateSquarePeer getEntry() {
        // Returns a new peer on each call; every peer is built on the promotion state provider
        // that the constructor set up.
        return new CreateSquarePeer((PromotionStateDataSource) this.promotionState.get());
    }

    /**
     * Leaves every field null, including appComponent and self. Each getter reads appComponent or
     * a provider field, so getters need an instance made by the two-argument constructor.
     */
    public ApplicationComponent() {}

    @Override
    public final SubcomponentBuilder createSubcomponentBuilder() {
        // Passes the app component and this component, through self, to the builder.
        return new SubcomponentBuilder(this.appComponent, this.self);
    }

    /** The account that this component's views are for. */
    public ProfileData accountContext() {
        // Reads the account through profileDataProvider rather than the account field, so it goes
        // through the same provider that the factories use.
        return (ProfileData) profileDataProvider.get();
    }
}
