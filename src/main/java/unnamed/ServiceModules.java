/*
 * Registers this module's implementations with a ComponentRegistry. Each bind method first calls
 * ensureInitialized, then either binds one instance under a single key type or passes an array of
 * instances to bindAll. Methods that take a Context pass it to constructors or use it to look up
 * components already bound. As a result, bindNotificationIntentSource and
 * bindNotificationIntentHandler need NotificationIntentFactory to be resolvable beforehand. The
 * public string fields expose class names of the key types, computed once when the class is
 * initialised.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.plus.views.UpdateItemCardFactoryExtension;

public final class ServiceModules {
    /**
     * Set once by ensureInitialized; constructing it runs ClockHolder's static initializer before
     * the first binding.
     */
    private static ClockHolder instance;
    /**
     * Initialised inline, unlike the other names, which the static block fills in.
     */
    public static final String notificationActionExtensionName = NotificationActionExtension.class.getName();
    /**
     * Each of these constants holds Class.getName() of the type it is named after, assigned
     * exactly once in the static block below.
     */
    public static final String item3Name;
    public static final String cardViewFactoryName;
    public static final String contextServiceName;
    public static final String dataPurgerName;
    public static final String notificationPublisherName;
    public static final String fragmentNameListName;
    public static final String cleanupTaskName;
    public static final String boundComponentName;
    public static final String notificationIntentSourceName;
    public static final String notificationHandlerName;
    public static final String notificationIntentHandlerName;
    public static final String notificationIntentFactoryName;
    public static final String notificationServiceName;
    public static final String experimentFlagName;
    public static final String uriSourceName;
    public static final String urlPolicyName;
    public static final String eventListenerName;
    public static final String imageHeaderProviderName;
    public static final String contextRegistryName;
    public static final String defaultsInitializerName;
    public static final String sessionFactoryName;
    public static final String syncListenerName;
    public static final String layoutUtilsName;
    public static final String contextIntStringCallbackName;
    public static final String extensionListenerName;
    public static final String featureFactoryName;
    public static final String intentProviderName;
    public static final String namedName;
    public static final String intentProvider2Name;
    public static final String adapterFactoryName;
    public static final String databaseUpgradeListenerName;

    static {
        ExtensionPoint.class.getName();
        ModuleInitializer.class.getName();
        // The assignments run in this textual order during class initialisation; none depends on
        // another, since each reads only its own class.
        contextServiceName = ContextService.class.getName();
        layoutUtilsName = LayoutUtils.class.getName();
        fragmentNameListName = FragmentNameList.class.getName();
        dataPurgerName = DataPurger.class.getName();
        cleanupTaskName = CleanupTask.class.getName();
        ArrayHolder.class.getName();
        item3Name = Item3.class.getName();
        notificationHandlerName = NotificationHandler.class.getName();
        PluginExtension.class.getName();
        boundComponentName = BoundComponent.class.getName();
        ActionHandler2.class.getName();
        notificationServiceName = NotificationService.class.getName();
        notificationIntentFactoryName = NotificationIntentFactory.class.getName();
        experimentFlagName = ExperimentFlag.class.getName();
        uriSourceName = UriSource.class.getName();
        urlPolicyName = UrlPolicy.class.getName();
        eventListenerName = EventListener.class.getName();
        imageHeaderProviderName = ImageHeaderProvider.class.getName();
        notificationIntentSourceName = NotificationIntentSource.class.getName();
        IntentRouterFactory.class.getName();
        defaultsInitializerName = DefaultsInitializer.class.getName();
        sessionFactoryName = SessionFactory.class.getName();
        IntentFactory3.class.getName();
        notificationPublisherName = NotificationPublisher.class.getName();
        notificationIntentHandlerName = NotificationIntentHandler.class.getName();
        featureFactoryName = FeatureFactory.class.getName();
        adapterFactoryName = AdapterFactory.class.getName();
        namedName = Named.class.getName();
        intentProvider2Name = IntentProvider2.class.getName();
        contextIntStringCallbackName = ContextIntStringCallback.class.getName();
        intentProviderName = IntentProvider.class.getName();
        cardViewFactoryName = CardViewFactory.class.getName();
        contextRegistryName = ContextRegistry.class.getName();
        extensionListenerName = ExtensionListener.class.getName();
        syncListenerName = SyncListener.class.getName();
        databaseUpgradeListenerName = DatabaseUpgradeListener.class.getName();
    }

    /**
     * Binds a single ContactUpsertStep, created fresh on each call, as the
     * DatabaseUpgradeListener.
     */
    public static void bindDatabaseUpgradeListener(ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(DatabaseUpgradeListener.class, new ContactUpsertStep());
    }

    /**
     * Synchronized on the class so that concurrent first calls create only one ClockHolder; later
     * calls find instance already set and return at once.
     */
    public static synchronized void ensureInitialized() {
        if (instance == null) {
            instance = new ClockHolder();
        }
    }

    public static void bindNotificationActionExtensions(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        // Three providers share the context and differ only by the int argument, supplied in the
        // order 0, 2, 1.
        componentRegistry.bindAll(NotificationActionExtension.class, new NotificationActionExtension[]{new NotificationActionProvider(context, 0), new NotificationActionProvider(context, 2), new NotificationActionProvider(context, 1)});
    }

    public static void bindContextService(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        // Each call constructs a new PlusContextService around the given context.
        componentRegistry.bind(ContextService.class, new PlusContextService(context));
    }

    public static void bindNotificationHandlers(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        // Seven handlers cover the ints 0 to 6 exactly once, listed as 0, 1, 4, 5, 6, 2, 3.
        componentRegistry.bindAll(NotificationHandler.class, new NotificationHandler[]{new PlusNotificationHandler(context, 0), new PlusNotificationHandler(context, 1), new PlusNotificationHandler(context, 4), new PlusNotificationHandler(context, 5), new PlusNotificationHandler(context, 6), new PlusNotificationHandler(context, 2), new PlusNotificationHandler(context, 3)});
    }

    public static void bindExperimentFlags(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        // Each flag takes the context, a string key and a boolean; only the third flag is passed
        // true.
        componentRegistry.bindAll(ExperimentFlag.class, new ExperimentFlag[]{new ExperimentFlag(context, "enable_quic_no_storage", false), new ExperimentFlag(context, "enable_silent_feedback_android_m", false), new ExperimentFlag(context, "enable_cronet_histogram_logging", true)});
    }

    public static void bindUriSource(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(UriSource.class, new PlusUriSource(context));
    }

    public static void bindNotificationIntentSource(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        // Looks up NotificationIntentFactory through the context rather than through
        // componentRegistry and casts the result; if that instance does not implement
        // NotificationIntentSource, the cast throws ClassCastException.
        componentRegistry.bind(NotificationIntentSource.class, (NotificationIntentSource) ComponentRegistry.get(context, NotificationIntentFactory.class));
    }

    public static void bindIntentRouterFactories(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        // Mixes two context-bound IntentRouter instances (1 and 0) with two StaticIntentRouter
        // instances (4 and 1); the repeated 1 belongs to different classes.
        componentRegistry.bindAll(IntentRouterFactory.class, new IntentRouterFactory[]{new IntentRouter(context, 1), new StaticIntentRouter(4), new IntentRouter(context, 0), new StaticIntentRouter(1)});
    }

    public static void bindIntentFactories(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        // Six resolvers use each int from 0 to 5 once, in the order 4, 2, 1, 3, 5, 0.
        componentRegistry.bindAll(IntentFactory3.class, new IntentFactory3[]{new UriIntentResolver(context, 4), new UriIntentResolver(context, 2), new UriIntentResolver(context, 1), new UriIntentResolver(context, 3), new UriIntentResolver(context, 5), new UriIntentResolver(context, 0)});
    }

    public static void bindNotificationPublishers(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        // Uses bindAll even for one NotificationPoster, matching the other array-based bindings.
        componentRegistry.bindAll(NotificationPublisher.class, new NotificationPublisher[]{new NotificationPoster(context, 1)});
    }

    public static void bindNotificationIntentHandler(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        // The handler is fetched through the context and its delegate field is set to the
        // NotificationIntentFactory instance, cast to NotificationIntentHandler; only then is it
        // bound. The cast throws ClassCastException if that instance is not a
        // NotificationIntentHandler.
        DelegatingNotificationIntentHandler handler = ComponentRegistry.get(context, DelegatingNotificationIntentHandler.class);
        handler.delegate = (NotificationIntentHandler) ComponentRegistry.get(context, NotificationIntentFactory.class);
        componentRegistry.bind(NotificationIntentHandler.class, handler);
    }

    public static void bindContextRegistry(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(ContextRegistry.class, new ContextRegistry(context));
    }

    public static void bindSyncListener(Context context, ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(SyncListener.class, new AccountSyncCallback(context));
    }

    public static void bindExtensionPoints(ComponentRegistry componentRegistry) {
        ensureInitialized();
        // Five ModuleProvider instances (0, 4, 5, 3, 2) plus a SharedExtension(1);
        // bindActionHandlers creates its own SharedExtension(1), so the two bindings hold
        // different objects.
        componentRegistry.bindAll(ExtensionPoint.class, new ExtensionPoint[]{new ModuleProvider(0), new ModuleProvider(4), new ModuleProvider(5), new SharedExtension(1), new ModuleProvider(3), new ModuleProvider(2)});
    }

    public static void bindActivityInitializerExtensions(ComponentRegistry componentRegistry) {
        ensureInitialized();
        // Two ActivityInitializer instances, passed as 1 then 0.
        componentRegistry.bindAll(ModuleInitializer.class, new ModuleInitializer[]{new ActivityInitializer(1), new ActivityInitializer(0)});
    }

    public static void bindLayoutUtils(ComponentRegistry componentRegistry) {
        ensureInitialized();
        // LayoutUtils is bound under its own type, with a new instance per call.
        componentRegistry.bind(LayoutUtils.class, new LayoutUtils());
    }

    public static void bindDataPurgers(ComponentRegistry componentRegistry) {
        ensureInitialized();
        // EventsDataPurger is the only DataPurger this method binds.
        componentRegistry.bindAll(DataPurger.class, new DataPurger[]{new EventsDataPurger()});
    }

    public static void bindCleanupTasks(ComponentRegistry componentRegistry) {
        ensureInitialized();
        // A PlusCleanupTask followed by two IndexedCleanupTask instances with 1 and 0.
        componentRegistry.bindAll(CleanupTask.class, new CleanupTask[]{new PlusCleanupTask(), new IndexedCleanupTask(1), new IndexedCleanupTask(0)});
    }

    public static void bindFragmentNameList(ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(FragmentNameList.class, new FragmentNameList());
    }

    public static void bindArrayHolders(ComponentRegistry componentRegistry) {
        ensureInitialized();
        ArrayHolder[] holders;
        // When PlatformCheck.isEnabled() is true, three NullElementList instances are built
        // through three constructors, and the casts on null select the byte[] and char[]
        // overloads. When it is false, an empty array is bound, so this method adds no
        // ArrayHolder.
        if (PlatformCheck.isEnabled()) {
            holders = new ArrayHolder[]{new NullElementList(), new NullElementList((byte[]) null), new NullElementList((char[]) null)};
        } else {
            holders = new ArrayHolder[0];
        }
        componentRegistry.bindAll(ArrayHolder.class, holders);
    }

    public static void bindItem3s(ComponentRegistry componentRegistry) {
        ensureInitialized();
        Item3[] items;
        // Same switch as bindArrayHolders: one NullableItem when enabled, otherwise an empty
        // array.
        if (PlatformCheck.isEnabled()) {
            items = new Item3[]{new NullableItem()};
        } else {
            items = new Item3[0];
        }
        componentRegistry.bindAll(Item3.class, items);
    }

    public static void bindPluginExtensions(ComponentRegistry componentRegistry) {
        ensureInitialized();
        // An empty array is bound, so this method contributes no PluginExtension.
        componentRegistry.bindAll(PluginExtension.class, new PluginExtension[0]);
    }

    public static void bindActionHandlers(ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bindAll(ActionHandler2.class, new ActionHandler2[]{new SharedExtension(1)});
    }

    public static void bindNotificationService(ComponentRegistry componentRegistry) {
        ensureInitialized();
        // A new NotificationSender is the single NotificationService bound here.
        componentRegistry.bind(NotificationService.class, new NotificationSender());
    }

    public static void bindUrlPolicy(ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(UrlPolicy.class, new PlusUrlPolicy());
    }

    public static void bindEventListeners(ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bindAll(EventListener.class, new EventListener[]{new EventLoader(1)});
    }

    public static void bindImageHeaderProvider(ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(ImageHeaderProvider.class, new PlusImageHeaderProvider());
    }

    public static void bindDefaultsInitializer(ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(DefaultsInitializer.class, new LocationDefaultsInitializer());
    }

    public static void bindSessionFactory(ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(SessionFactory.class, new DefaultSessionFactory());
    }

    public static void bindFeatureFactory(ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(FeatureFactory.class, new EsFeatureFactory());
    }

    public static void bindAdapterFactory(ComponentRegistry componentRegistry) {
        ensureInitialized();
        // A new CardFactory3 per call; its create method just constructs a ContactListAdapter.
        componentRegistry.bind(AdapterFactory.class, new CardFactory3());
    }

    public static void bindNamed(ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(Named.class, new LoadCirclesTaskInfo());
    }

    public static void bindContextIntStringCallback(ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bind(ContextIntStringCallback.class, new ActivityLauncher());
    }

    public static void bindIntentProvider(ComponentRegistry componentRegistry) {
        ensureInitialized();
        // The key type here is LauncherIntentProvider; the registered object is a new
        // PhotosLauncherIntents.
        componentRegistry.bind(LauncherIntentProvider.class, new PhotosLauncherIntents());
    }

    public static void bindCardViewFactories(ComponentRegistry componentRegistry) {
        ensureInitialized();
        // UpdateItemCardFactoryExtension comes from another package and is the single card view
        // factory bound here.
        componentRegistry.bindAll(CardViewFactory.class, new CardViewFactory[]{new UpdateItemCardFactoryExtension()});
    }

    public static void bindExtensionListener(ComponentRegistry componentRegistry) {
        ensureInitialized();
        PrerequisiteService prerequisiteService = componentRegistry.get(PrerequisiteService.class);
        // NoOpListener declares nothing beyond its constructor, so the bound ExtensionListener
        // offers only what the interface itself provides.
        componentRegistry.bind(ExtensionListener.class, new NoOpListener());
    }
}
