package unnamed;

import android.app.Application;

import java.util.Collections;
import java.util.Map;

/**
 * The application's component: the bindings that live as long as the process, each behind a
 * provider. It is made once, by the application's ComponentManagerHolder.
 */
public final class AppComponent implements TraceEntryPoint, NcnProvider, AppComponent2, PlusBackupEntryPoint, HasKeys,
    AccountComponentEntryPoint, PeopleServiceProvider, TaskBootComponent, TaskComponent,
    TaskGmsPackageUpdatedComponent, OnBatteryOkayConstraintComponent, ClientLoggingReceiverEntryPoint,
    OnChargerEntryPoint, OnNetworkConnectedEntryPoint, OnNetworkUnmeteredEntryPoint, SyncReceiverComponent,
    SyncServiceComponent, NetworkQueueComponent {
  /** The application itself. */
  public final FragmentProvider applicationContext;
  public final Provider2 applicationContextProvider;
  public final Provider2 context;
  public final Provider2 clock;
  public final Provider2 clockProvider;
  public final Provider2 tracingContextProvider;
  /** Injector factories of the activities that are injected by class, keyed by class. */
  public final Map activityInjectorsProvider = Collections.emptyMap();
  /** The injector factory of the people sheet, which is injected by class name. */
  public final Provider2 peopleSheetInjectorProvider;
  /** The people sheet's package services (PeopleSheetPackageServices), one per request. */
  public final Provider2 dispatcherSource;
  /** Makes the view models of a people sheet (PeopleSheetViewModelFactory over this component). */
  public Provider2 viewModelFactorySource;
  /** The people sheet's people-intelligence services (PeopleIntelligenceFactory), over one ServiceComponent. */
  public final Provider2 peopleIntelligenceFactorySource;
  /** Bound in the application's registry by the manifest's modules. */
  public final Provider2 streamFilterProvider;
  /** The one registry of the audience pickers' domain-restriction listeners. */
  public final Provider2 peerListenerRegistryProvider;
  public final Provider2 toastProvider;
  /** When the app last showed a tooltip, across its screens (TooltipController). */
  public final Provider2 tooltipTimingProvider = Providers2.cached(TooltipConstants.LOGGER);

  // Bindings that the graph holds and that are not made here yet.
  public Provider2 accountBoundSource;
  public Provider2 accountDataSource;
  public Provider2 accountDisplayProvider;
  public Provider2 accountListConfigProvider;
  public Provider2 accountMenuArgsProvider;
  public Provider2 accountMenuExtrasProvider;
  public Provider2 accountMenuFeaturesProvider;
  public Provider2 accountMenuOptionsProvider;
  public Provider2 accountRegistry;
  public Provider2 accountRegistryProvider;
  public Provider2 accountRepository;
  public Provider2 accountServices;
  public Provider2 accountSourceProvider;
  public Provider2 accountStoreProvider;
  public Provider2 backgroundExecutor;
  public Provider2 backgroundExecutorProvider;
  public Provider2 cacheDirectory;
  public Provider2 cardConfigSpec;
  public Provider2 collexionHeaderSource;
  public Provider2 commentCardExtension;
  public Provider2 commentConfigSpec;
  public Provider2 configDefaults;
  public Provider2 configOverrides;
  public Provider2 configOverridesSource;
  public Provider2 configReporter;
  public Provider2 contactLookupServiceProvider;
  public Provider2 contentConfigProvider;
  public Provider2 createPostHandler;
  public Provider2 currentsUserStore;
  public Provider2 dataStoreLocator;
  public Provider2 dataStoreOptions;
  public Provider2 dataStoreRegistry;
  public Provider2 defaultStoreSource;
  public Provider2 displayConfigSpec;
  public Provider2 entityConfigSpec;
  public Provider2 eventBus;
  public Provider2 eventBusProvider;
  public Provider2 executorProvider;
  /** The app's upload helper (media hashes and upload state). */
  public Provider2 uploadHelperProvider;
  public Provider2 extensionRegistryProvider;
  /** The app's loader of media (MediaLoader's one instance). */
  public Provider2 mediaLoaderProvider;
  public Provider2 flagStore;
  public Provider2 flagsProvider;
  public Provider2 helpConfigProvider;
  public Provider2 homeContributionsProvider;
  public Provider2 httpConfig;
  public Provider2 httpService;
  public Provider2 interactionLoggerProvider;
  public Provider2 lazyEnvironment;
  public Provider2 lightweightExecutor;
  public Provider2 lightweightExecutorProvider;
  public Provider2 loaderFactory;
  public Provider2 localStoreSource;
  public Provider2 migrationService;
  public Provider2 mixinConfigProvider;
  public Provider2 modalSource;
  public Provider2 navigationConfigProvider;
  public Provider2 notificationChannel;
  public Provider2 notificationSource;
  public Provider2 pageConfigProvider;
  public Provider2 peerConfigProvider;
  public Provider2 peopleServiceSpec;
  public Provider2 postConfigSpec;
  public Provider2 primaryConfigSource;
  public Provider2 profileConfigSpec;
  public Provider2 profileHeaderSource;
  public Provider2 remoteStoreSource;
  public Provider2 renderConfig;
  public Provider2 resourceLoader;
  public Provider2 scheduledExecutor;
  public Provider2 scopeRegistry;
  public Provider2 searchSpec;
  public Provider2 secondaryConfigSource;
  public Provider2 sharedPrefsProvider;
  public Provider2 smartProfileProvider;
  public Provider2 storageMigrations;
  public Provider2 storageProvider;
  public Provider2 storageRoot;
  public Provider2 storeMigrations;
  public Provider2 storeRegistry;
  public Provider2 storeSchema;
  public Provider2 storeSerializer;
  public Provider2 streamConfigSpec;
  public Provider2 streamDatabase;
  public Provider2 syncConfigSpec;
  public Provider2 syncScheduler;
  public Provider2 systemUserStore;
  public Provider2 taskHandlers;
  public Provider2 taskQueue;
  public final Provider2 textFormatterProvider = Providers2.cached(TextFormatter::new);
  /** Resolves the colours of formatted texts in the application's context. */
  public final Provider2 colorResolverProvider;
  public final Provider2 imageRequestFactoryProvider = Providers2.cached(() -> new ImageRequestFactory(true));
  public Provider2 uiConfigProvider;
  public Provider2 uploadClient;
  public Provider2 uploadListeners;
  public Provider2 uploadQueue;
  public Provider2 uploadSettings;
  public Provider2 userManagerProvider;
  public Provider2 systemHealthProvider;
  public Provider2 versionProvider;
  public Provider2 visualElementsProvider;
  /** What the view components (ViewPeerModule) take from the application's. */
  /** Gives the cards' media views their image viewports (over the image loader below). */
  public final Provider2 squaresDatabaseProvider;
  /** Binds the cards' texts and pictures (ViewRecycler over the text formatter and the image loader). */
  public final Provider2 viewRecyclerProvider;
  /** The app's image loader: one request engine for the process, so that views share their loads. */
  public final Provider2 imageLoaderProvider;
  /** The placeholders that the media cards show while their images load. */
  public Provider2 placeholderProvider;
  public final Provider2 stringResolverProvider;

  public AppComponent(Application application) {
    applicationContext = FragmentProvider.of(application);
    applicationContextProvider = applicationContext;
    context = applicationContext;
    stringResolverProvider = Providers2.cached(() -> new StringResolver((android.content.Context) context.get()));
    imageLoaderProvider = Providers2.cached(() -> new ImageRequestFactory2(application,
        ComponentRegistry.get(application, RequestEngine.class)));
    squaresDatabaseProvider = Providers2.cached(() -> new MediaViewBinder(application,
        () -> new ImageViewController((ImageLoader2) imageLoaderProvider.get())));
    viewRecyclerProvider = Providers2.cached(() -> new ViewRecycler((TextFormatter) textFormatterProvider.get(),
        (ImageLoader2) imageLoaderProvider.get()));
    colorResolverProvider = Providers2.cached(() -> new ColorResolver((android.content.Context) context.get()));
    // The interaction logger (an InviteResult over the application) that the click handlers and peers log taps with.
    interactionLoggerProvider = Providers2.cached(() -> new InviteResult(application));
    clock = Providers2.cached(AndroidClock::new);
    clockProvider = clock;
    Provider2 traceCreator = Providers2.cached(() -> new TraceCreator((Clock) clock.get()));
    Provider2 traceTags = FragmentProvider.of(Collections.emptySet());
    tracingContextProvider = Providers2.cached(ModuleProvider3.create(traceCreator, traceTags, null));
    extensionRegistryProvider = FragmentProvider.of(ExtensionRegistry.getInstance());
    // Bound in the application's registry by the manifest's modules (AccountStoreModule, ExecutorModule).
    accountStoreProvider = () -> ComponentRegistry.get(application, AccountStore.class);
    executorProvider = () -> ComponentRegistry.get(application, ListeningExecutor.class);
    // The account components' configs and stubs (ApplicationComponent): the device's flag store, and
    // the app's executors (the stubs' calls run on the background one).
    flagStore = FragmentProvider.of(PhenotypeStorage.INSTANCE);
    backgroundExecutor = executorProvider;
    configOverrides = executorProvider;
    lightweightExecutor = executorProvider;
    scheduledExecutor = () -> ((ScheduledExecutorHolder) ComponentRegistry.get(application, ScheduledExecutorHolder.class)).value;
    // The application's resources, and its HTTP service with no account (each account's own comes
    // from ApplicationComponent's AccountHttpFactory).
    resourceLoader = Providers2.cached(() -> new ResourceLoader(application));
    httpService = Providers2.cached(new AccountHttpFactory(context, null));
    // The folders of the account files (AccountStorage's root), and the people sync's config spec:
    // Configs.resolve needs no spec, as the other stubs of the account components pass none.
    storageRoot = Providers2.cached(() -> new AccountFileStore(application));
    syncConfigSpec = () -> null;
    // The application's registry of accounts (over its account store), under both names that its
    // readers use; the people pages' loader, as PeopleStoreModule binds it.
    accountRegistry = Providers2.cached(() -> new AccountRegistry(accountStoreProvider.get()));
    accountRegistryProvider = accountRegistry;
    loaderFactory = () -> ComponentRegistry.get(application, PageLoader.class);
    uploadHelperProvider = () -> UploadHelper.getInstance(application);
    mediaLoaderProvider = MediaLoader::getInstance;
    streamFilterProvider = () -> ComponentRegistry.get(application, StreamFilter.class);
    PeerListenerRegistry peerListenerRegistry = new PeerListenerRegistry();
    peerListenerRegistryProvider = () -> peerListenerRegistry;
    // The registry's, else the application's one register of data updates (the Optional2 form:
    // dispatch(future, key) tells the subscribers of key once the future is done).
    toastProvider = Providers2.cached(() -> {
      ActionableToast bound = ComponentRegistry.getOptional(application, ActionableToast.class);
      return bound != null ? bound : new ActionableToast(Optional2.absent());
    });
    dispatcherSource = () -> new PeopleSheetPackageServices(application);
    viewModelFactorySource = () -> new PeopleSheetViewModelFactory(new PeopleSheetDependencies(this));
    Provider2 intelligenceServices = Providers2.cached(
        () -> new ServiceComponent(application, (java.util.concurrent.Executor) executorProvider.get()));
    peopleIntelligenceFactorySource = Providers2.cached(() -> {
      ServiceComponent services = (ServiceComponent) intelligenceServices.get();
      return new PeopleIntelligenceFactory(
          new AvailabilityServiceHolder(new AvailabilityServiceBuilderImpl(new ContextHolder(application),
              new AvailabilityServiceFactory((ServiceFactory2) services.executorProvider.get()))),
          FragmentProvider.of(new FormatterFactory(FormatterFactory.FROM_COMPONENT, services.serviceProvider,
              services.clockProvider)));
    });
    // The people sheet's sources: the profile lookup over the RPC stand-in, the device's contacts and
    // the device's Google accounts as its owners.
    smartProfileProvider = Providers2.cached(() -> new PeopleSheetDataSource(application,
        BoundsHolderMessage.DEFAULT_INSTANCE, new ProfileStubProvider(new ProfileStubFetcher(new ChannelFactory()))));
    contactLookupServiceProvider = Providers2.cached(
        () -> new ContactQueryClient(application, (ListeningExecutor) executorProvider.get()));
    accountSourceProvider = Providers2.cached(
        () -> new DeviceAccountSource(application, (ListeningExecutor) executorProvider.get()));
    peopleSheetInjectorProvider = () -> (Factory) activity -> new PeopleSheetMembersInjector(this,
        (com.google.android.libraries.user.peoplesheet.ui.view.PeopleSheetActivity) activity);
    // When the data of each data source was last fetched by a headless fragment's streams loader
    // (SquaresDatabaseHelperFactory), by the source's key: one map for the application.
    storageProvider = Providers2.cached(java.util.concurrent.ConcurrentHashMap::new);
  }

  /** The application's context, as the headless fragments' peers ask for it before they are made. */
  public android.content.Context injectAppContext() {
    return (android.content.Context) context.get();
  }

  /** The image source of the cards that a view component binds (a new one each time, as IconLoaderModule makes it). */
  public DrawableImageSourceFactory createEntryPoint() {
    return new DrawableImageSourceFactory();
  }

  /** Supplies the media cards' placeholders, from placeholderProvider when the graph sets one. */
  public SupplierHolder createSyncCallback() {
    return () -> placeholderProvider == null ? null : placeholderProvider.get();
  }

  /** The provision that the text row's component asks for before it builds the row's peer; it holds nothing. */
  public void warmUp() {
  }

  /**
   * The backup of the accounts (plus_backup.pb in the app's files, a BackupState), which the
   * launch screen restores from when no account is active; read and written on the executor.
   */
  private ManagedDataStore backupDataStore;

  @Override
  public synchronized ManagedDataStore getBackupDataStore() {
    if (backupDataStore == null) {
      android.content.Context app = (android.content.Context) context.get();
      java.io.File file = new java.io.File(app.getFilesDir(), "plus_backup.pb");
      backupDataStore = ActivityUtil.createCachedStore(android.net.Uri.fromFile(file).toString(),
          FutureUtils2.immediateFuture(null), BackupState.DEFAULT_INSTANCE,
          (java.util.concurrent.Executor) executorProvider.get(), Optional2.absent(), new FileStorage());
    }
    return backupDataStore;
  }

  @Override
  public AccountStore getAccountManager() {
    return (AccountStore) accountStoreProvider.get();
  }

  /** Nothing in the app reads it. */
  @Override
  public ManagedDataStore getAccountStore() {
    throw new UnsupportedOperationException("The backup entry point has no account store");
  }

  /** Nothing in the app reads it. */
  @Override
  public TracingContext getBackupSettings() {
    throw new UnsupportedOperationException("The backup entry point has no backup settings");
  }

  /** The bound values of the DisableFragmentGetContextFix flag (ContextChecks): none in this app. */
  @Override
  public java.util.Set keys() {
    return ImmutableSet.of();
  }

  /** Nothing sets it in this app. */
  @Override
  public Optional2 provideNcn() {
    return Optional2.absent();
  }

  @Override
  public TracingContext getTraceFactory() {
    return (TracingContext) tracingContextProvider.get();
  }

  private final FragmentLifecycleTracer fragmentLifecycleTracer = new FragmentLifecycleTracer();

  @Override
  public FragmentLifecycleTracer getLifecycleTracer() {
    return fragmentLifecycleTracer;
  }

  private PageLoader peopleService;

  /** The people service, one for the application (PeopleServiceInstaller binds it as PageLoader). */
  @Override
  public synchronized PageLoader getPeopleService() {
    if (peopleService == null) {
      peopleService = new PeopleServiceImpl((android.content.Context) context.get());
    }
    return peopleService;
  }

  private AccountComponentCache accountComponents;

  /** The accounts' components (ActivityUtil.getAccountEntryPoint), one per account. */
  @Override
  public synchronized AccountComponentCache getAccountComponents() {
    if (accountComponents == null) {
      accountComponents = new AccountComponentCache(this);
    }
    return accountComponents;
  }

  /** The delayed tasks' receiver, for their four broadcast receivers (due, boot, Play services update, battery okay). */
  @Override
  public ReceiverBinding receiverBinding() {
    return new com.google.apps.tiktok.delayedtasks.impl.TaskReceiver();
  }

  @Override
  public ReceiverPeer getReceiverPeer() {
    return new com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingReceiver();
  }

  @Override
  public ConstraintReceiver getOnChargerConstraint() {
    return new com.google.apps.tiktok.sync.impl.SyncConstraintReceiver(SyncConstraint.ON_CHARGER);
  }

  @Override
  public ConstraintReceiver getOnNetworkConnectedConstraint() {
    return new com.google.apps.tiktok.sync.impl.SyncConstraintReceiver(SyncConstraint.ON_NETWORK_CONNECTED);
  }

  @Override
  public ConstraintReceiver getOnNetworkUnmeteredConstraint() {
    return new com.google.apps.tiktok.sync.impl.SyncConstraintReceiver(SyncConstraint.ON_NETWORK_UNMETERED);
  }

  /** An update of Play services has the waiting syncs run, whatever the device's state. */
  @Override
  public ReceiverDelegate packageUpdatedReceiver() {
    return new com.google.apps.tiktok.sync.impl.SyncConstraintReceiver(null);
  }

  private final TaskTracer syncTracer = new TaskTracer(new TraceManager());
  private final GcmTaskHandle syncTaskHandle = new GcmTaskHandle("SyncGcoreGcmTaskService");

  @Override
  public TaskTracer traceStarter() {
    return syncTracer;
  }

  /** Each run of the sync service runs the sync worker over the registry's sync manager (SyncModule). */
  @Override
  public Provider2 syncTaskProvider() {
    return () -> new com.google.apps.tiktok.sync.impl.SyncServiceTask(
        ComponentRegistry.get((android.content.Context) context.get(), SyncManager.class));
  }

  @Override
  public GcmTaskHandle serviceState() {
    return syncTaskHandle;
  }

  /** Runs the sync service's runs on the app's executor; the scheduler and per-key maps are not read. */
  @Override
  public SyncRunner syncRunner() {
    java.util.Map none = Collections.emptyMap();
    return new SyncRunner((Clock) clock.get(), (android.content.Context) context.get(), null,
        (ListeningExecutor) executorProvider.get(), null, Optional2.absent(), null, none, none, none, null);
  }

  private NetworkQueueRegistry networkQueueRegistry;
  private NetworkQueueProcessController networkQueueController;

  /** The accounts' network queues, one registry for the application (NetworkQueueBindings binds it). */
  @Override
  public synchronized NetworkQueueRegistry getRegistry() {
    if (networkQueueRegistry == null) {
      networkQueueRegistry = new NetworkQueueRegistry((android.content.Context) context.get());
    }
    return networkQueueRegistry;
  }

  /** Processes the accounts' network queues, one controller for the application. */
  @Override
  public synchronized NetworkQueueProcessController getController() {
    if (networkQueueController == null) {
      networkQueueController = new QueueProcessControllerFactory(new ContextSupplier(context), this::getRegistry,
          CacheProvider::new, this::getHelper, accountStoreProvider).get();
    }
    return networkQueueController;
  }

  /** The queue's parts of the account database: none, as no file makes its networkqueue_items table. */
  @Override
  public java.util.Set getRequestHandlers() {
    return Collections.emptySet();
  }

  /** The registry, as the TransferManager that counts an account's queued requests. */
  @Override
  public TransferManager getRequestHandler() {
    return getRegistry();
  }

  @Override
  public AppUtils getHelper() {
    return new AppUtils();
  }
}
