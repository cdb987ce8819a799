/*
 * Builds the object graph for one activity and hands its parts out through the many owner and
 * provider interfaces the class implements. The constructor wires providers from three inputs: the
 * app component, the account scope and the activity. Each factory receives providers that were
 * assigned before it, and each getter afterwards asks one provider and casts the result. The
 * account state source is reached through a deferred provider whose delegate is set midway through
 * construction, so providers built earlier can already hold it. Apart from the providers, the only
 * mutable state is the new-content flag.
 */
package unnamed;

import android.app.Activity;

import com.google.apps.tiktok.account.api.controller.ActivityAccountState;

import java.util.List;
import java.util.Set;

public final class AccountHomeComponent implements ActivityEntryPoint, CustomTabsProvider, DrawerControllerOwner, MenuNavigatorOwner, NavigatorOwner, FragmentBinderOwner, TabStateOwner, ActionLoggerOwner, StatusProvider, AccountProvider, ConfigSource, MediaPickerOwner, AccountSelectionOwner, AccountStateOwner, AccountStateSourceOwner, AccountControllerOwner, PeerOwner, ActivityComponentOwner, PageControllerOwner, TraceAware, HasResult, GeneratedComponentMarker, HeadlessServiceFragmentComponent {
    /**
     * Application-level component whose providers this graph reuses. getTracingContext,
     * getPreviewClickListener and getFactoryDecorator read it again at call time instead of
     * keeping values from construction.
     */
    public AppComponent component;
    private AccountScopeComponent scopeComponent;
    /**
     * The activity this graph serves. It is null only after the no-argument constructor.
     * getActivity passes it to ProtoHelper.checkActivity, and getActivityOptional wraps it with
     * Optional2.ofNullable.
     */
    private Activity activity;
    private Provider2 listenerProvider;
    private Provider2 contextProvider;
    private Provider2 fragmentProvider;
    private Provider2 resultProvider;
    private Provider2 intentProvider;
    private Provider2 nullProvider;
    private Provider2 argsProvider;
    private Provider2 requestListProvider;
    private Provider2 requestProvider;
    private Provider2 requestProvider0;
    private Provider2 emptyProvider;
    private Provider2 rootProvider;
    private Provider2 accountStateProvider;
    private Provider2 accountStateProvider0;
    /**
     * Deferred provider of the AccountStateSource. It is created without a delegate, handed to
     * other factories, and completed later in the constructor. Every account-state getter reads
     * it.
     */
    public Provider2 accountsRef;
    private Provider2 accountProvider;
    private Provider2 accountSupplierProvider;
    private Provider2 optionalProvider;
    private Provider2 accountStateHolderProvider;
    private Provider2 argsProvider0;
    private Provider2 activityStateProvider;
    /**
     * Despite its name, this holds the one-entry map from the home activity peer's class name to
     * HeadlessFragmentLogger.LOGGER. It is fed into the delegate of accountsRef.
     */
    private Provider2 accountRowsProvider;
    private Provider2 helpRegistryProvider;
    private Provider2 serviceHolderProvider;
    private Provider2 peerBindingProvider;
    private Provider2 pairProvider;
    private Provider2 listProvider;
    private Provider2 factoryProvider;
    private Provider2 selectorProvider;
    private Provider2 selectorProvider0;
    private Provider2 serviceProvider;
    private Provider2 emptyProvider0;
    private Provider2 emptyProvider1;
    private Provider2 emptyProvider2;
    public Provider2 emptyProvider3;
    public Provider2 moduleProvider;
    private Provider2 idProvider;
    private Provider2 headerProvider;
    private Provider2 paneProvider;
    private Provider2 composeProvider;
    private Provider2 mergeSetsProvider;
    public Provider2 cacheProvider;
    private Provider2 cacheProvider0;
    public Provider2 providerProvider;
    private Provider2 registryProvider;
    public Provider2 handlerProvider;
    private Provider2 fetcherProvider;
    private Provider2 provider0;
    private Provider2 listenerProvider0;
    private Provider2 resolverProvider;
    private Provider2 resultProvider0;
    private Provider2 dropBoxProvider;
    private Provider2 identityProvider;
    private Provider2 builderProvider;
    private Provider2 eventsProvider;
    private Provider2 resultsProvider;
    private Provider2 sectionsProvider;
    private Provider2 accountListProvider;
    private Provider2 loaderProvider;
    private Provider2 switchingProvider;
    /**
     * The six-entry map from AccountDrawerItem keys to their providers, consumed by
     * removeProvider.
     */
    private Provider2 argumentProvider;
    private Provider2 accountsMenuProvider;
    private Provider2 legacyProvider;
    private Provider2 removeProvider;
    public Provider2 factoryProvider0;
    public Provider2 providerProvider0;
    private Provider2 factoryProvider1;
    private Provider2 delegateFactoryProvider;
    private Provider2 collectionProvider;
    private Provider2 multiProvider;
    private Provider2 contextProvider0;
    private Provider2 dialogProvider;
    public Provider2 accountProvider0;
    public Provider2 maybeProvider;
    private Provider2 instanceManagerProvider;
    public Provider2 instancesProvider;
    public Provider2 coordinatorProvider;
    private Provider2 tabListProvider;
    private Provider2 dependencyProvider;
    private Provider2 hostProvider;
    private Provider2 instanceHostProvider;
    private Provider2 recyclerClientProvider;
    private Provider2 multiProvider0;
    public Provider2 eventRegistryProvider;
    public Provider2 activityControllerProvider;
    /** The activity's back-press handler stack, registered with the activity's lifecycle. */
    public Provider2 accountListenerProvider;
    /** The activity's PermissionRequester, made once (StandaloneCropActivity's peer asks it). */
    public Provider2 permissionRequesterProvider;
    /** The application's interaction logger (an InviteResult). */
    public Provider2 interactionLoggerProvider;
    /** Whether new content waits for the activity, as set through its status provider role. */
    private boolean hasNewContent;

    /**
     * No line here calls get directly. The lambdas assigned near the end defer their work,
     * including the getActivity and getComponentRegistrar calls, until their first get.
     */
    public AccountHomeComponent(AppComponent appComponentArg, AccountScopeComponent accountScopeComponentArg, Activity activityArg) {
        this.component = appComponentArg;
        this.scopeComponent = accountScopeComponentArg;
        this.activity = activityArg;
        interactionLoggerProvider = appComponentArg.interactionLoggerProvider;
        // The lambda calls getActivity only when first asked. The cast requires the activity to be
        // a support-library FragmentActivity, or a ClassCastException is thrown at that point.
        permissionRequesterProvider = Providers2.cached(
                () -> new PermissionRequester((android.support.v4.app.FragmentActivity) getActivity()));
        // Wraps the activity argument itself. contextProvider, intentProvider, rootProvider and
        // argsProvider are all derived from this provider.
        listenerProvider = FragmentProvider.ofNullable(activityArg);
        contextProvider = new ActivityProvider(listenerProvider, 0);
        fragmentProvider = Providers2.cached(SwitchingFactory.lifecycleFactory(contextProvider));
        // resultProvider resolves fragmentProvider against an empty set, the same pair
        // getComponentRegistrar uses. It is then passed into most of the factories below.
        resultProvider = FragmentLifecycleProvider.of(fragmentProvider, SetProvider.EMPTY);
        intentProvider = new ActivityFieldProvider(listenerProvider, 2);
        nullProvider = FragmentProvider.ofNullable(null);
        // Pairs the activity provider with a provider of null. argsProvider0, factoryProvider,
        // selectorProvider0 and getPreviewClickListener all read this one params provider.
        argsProvider = Providers2.cached(TwoArgFactory.create(listenerProvider, nullProvider));
        // First of several repeated blocks. A list of capacity 1 receives the single contributing
        // provider through addSecondItem, a list of capacity 0 stays empty, and newRequest joins
        // the two. Here the contribution is the app component's home contributions provider.
        List homeProviders = CircleServiceDescriptors.newArrayListWithCapacity(1);
        List homeCollections = CircleServiceDescriptors.newArrayListWithCapacity(0);
        RequestHelpers.addSecondItem(appComponentArg.homeContributionsProvider, homeProviders);
        requestListProvider = RequestHelpers.newRequest(homeProviders, homeCollections);
        requestProvider = Providers2.cached(new SingleArgFactory(requestListProvider, 18));
        requestProvider0 = Providers2.cached(new SingleArgFactory(argsProvider, 19));
        emptyProvider = AbsentProvider.INSTANCE;
        rootProvider = new ActivityFieldProvider(listenerProvider, 0);
        // The controller factory on the next line takes this interceptor factory as an input, so
        // the interceptor must be built first. getPreviewClickListener makes its own interceptor
        // with AccountInterceptorFactory.create instead of using this provider.
        accountStateProvider = new AccountInterceptorFactory(appComponentArg.accountRegistryProvider, rootProvider, argsProvider);
        accountStateProvider0 = new AccountControllerFactory(rootProvider, argsProvider, accountStateProvider);
        // accountsRef starts without a delegate so that accountProvider, accountSupplierProvider
        // and optionalProvider can be built around it now. None of them may be asked for a value
        // until the setDelegate call further down has run.
        DeferredProvider accounts = new DeferredProvider();
        accountsRef = accounts;
        accountProvider = new AccountStateFactory(accounts);
        accountSupplierProvider = new ServiceFactory3(accountProvider, 16);
        optionalProvider = PresentProviders.of(accountSupplierProvider);
        accountStateHolderProvider = Providers2.cached(new TwoArgFactory(argsProvider, accountStateProvider0, 9));
        // argsProvider0, returned by getActivityAccountState, is built from the activity params,
        // both request providers, the account store, the absent provider and the account
        // controller holder made just above. activityStateProvider then pairs it with the app
        // executor.
        argsProvider0 = Providers2.cached(new BindingFactory(argsProvider, requestProvider, requestProvider0, appComponentArg.accountStoreProvider, emptyProvider, accountStateHolderProvider, 19, (byte[]) null, (byte[]) null));
        activityStateProvider = new AccountStateBinding(argsProvider0, appComponentArg.executorProvider);
        Provider2 emptyMapProvider = ProviderConstants.EMPTY;
        ProviderMapBuilder peerLoggers = new ProviderMapBuilder(1);
        // The key is a plain string rather than a class reference, so it has to be kept in step
        // with the peer class's name by hand.
        ProviderMaps.put("com.google.android.apps.plus.home.TikTokHomeActivityPeer", HeadlessFragmentLogger.LOGGER, peerLoggers);
        accountRowsProvider = ProviderMaps.build(peerLoggers);
        // Completes accountsRef. Its delegate binds context, resultProvider, the app executor and
        // logger, activityStateProvider and the peer logger map, so this call must come after all
        // of them exist. From here on, getAccountStateSource, provideAccountStateSource,
        // getAccount and currentAccountSelection all read through this one delegate.
        DeferredProvider.setDelegate(accountsRef, Providers2.cached(new BindingFactory(contextProvider, resultProvider, appComponentArg.executorProvider, appComponentArg.interactionLoggerProvider, activityStateProvider, accountRowsProvider, 20, (char[]) null, (byte[]) null)));
        helpRegistryProvider = new LoginHandlerProvider(accountsRef, contextProvider);
        serviceHolderProvider = new AccountStateUpdaterFactory(helpRegistryProvider);
        peerBindingProvider = Providers2.cached(new ServiceFactory4(contextProvider, accountsRef, 20, null));
        List peerProviders = CircleServiceDescriptors.newArrayListWithCapacity(1);
        List peerCollections = CircleServiceDescriptors.newArrayListWithCapacity(0);
        // Same one-item request pattern as above: peerBindingProvider becomes pairProvider, which
        // the drawer list provider below consumes.
        RequestHelpers.addSecondItem(peerBindingProvider, peerProviders);
        pairProvider = RequestHelpers.newRequest(peerProviders, peerCollections);
        // The drawer list provider combines the fragment lifecycle, app context and executor, the
        // account state updater factory, menu options and features, the help registry, flags, the
        // peer request and tracing. resultsProvider, switchingProvider and removeProvider all take
        // it.
        listProvider = Providers2.cached(new SwitchingProvider(fragmentProvider, appComponentArg.applicationContextProvider, appComponentArg.executorProvider, serviceHolderProvider, appComponentArg.accountMenuOptionsProvider, appComponentArg.accountMenuFeaturesProvider, helpRegistryProvider, appComponentArg.flagsProvider, pairProvider, appComponentArg.tracingContextProvider, appComponentArg.accountMenuExtrasProvider, 1, (byte[]) null));
        factoryProvider = new IntentArgsFactory(intentProvider, argsProvider);
        selectorProvider = AbsentProvider.INSTANCE;
        selectorProvider0 = Providers2.cached(new ServiceFactory4(argsProvider, selectorProvider, 17, null));
        serviceProvider = PresentProviders.of(NoOpProvider.INSTANCE);
        // emptyProvider0, 1 and 2 each copy the previous one, so all three hold
        // AbsentProvider.INSTANCE. They are passed as separate arguments to SwitchingProvider6
        // below.
        emptyProvider0 = AbsentProvider.INSTANCE;
        emptyProvider1 = emptyProvider0;
        emptyProvider2 = emptyProvider1;
        emptyProvider3 = Providers2.cached(new SwitchingProvider6(argsProvider, factoryProvider, argsProvider0, selectorProvider0, requestProvider, requestProvider0, appComponentArg.mixinConfigProvider, appComponentArg.clockProvider, appComponentArg.accountStoreProvider, emptyProvider, serviceProvider, emptyProvider0, emptyProvider1, emptyProvider2, 4, (int[]) null));
        moduleProvider = Providers2.cached(new SwitchingProvider4(contextProvider, 13));
        // Flags feed idProvider, which paneProvider joins with headerProvider. paneProvider is
        // what getPeer returns, and it is also filtered into composeProvider, which
        // mergeSetsProvider, fetcherProvider, accountsMenuProvider and accountProvider0 take.
        idProvider = Providers2.cached(new SocialSingleFactory(appComponentArg.flagsProvider, 12));
        headerProvider = Providers2.cached(new SocialPairFactory(contextProvider, fragmentProvider, 4));
        paneProvider = Providers2.cached(new SocialPairFactory(idProvider, headerProvider, 3, null));
        composeProvider = SocialProviderSets.filtered(paneProvider, SetProvider.EMPTY);
        // mergeSetsProvider backs both getActionLogger and getFilteredActionLogger.
        mergeSetsProvider = Providers2.cached(new PrimesDaggerProviders(moduleProvider, resultProvider, composeProvider, 12, (float[][]) null));
        cacheProvider = Providers2.cached(new ProviderFactory(contextProvider, resultProvider, accountsRef, 2, (char[]) null));
        List adapterProviders = CircleServiceDescriptors.newArrayListWithCapacity(1);
        List adapterCollections = CircleServiceDescriptors.newArrayListWithCapacity(0);
        RequestHelpers.addSecondItem(DefaultAdapterHolder.INSTANCE, adapterProviders);
        // Same one-item pattern, here with DefaultAdapterHolder.INSTANCE. The request feeds
        // providerProvider, which getMenuNavigator returns.
        cacheProvider0 = RequestHelpers.newRequest(adapterProviders, adapterCollections);
        providerProvider = Providers2.cached(new PrimesDaggerProviders(contextProvider, resultProvider, cacheProvider0, 8, (short[]) null));
        // registryProvider is what getContentSink returns.
        registryProvider = Providers2.cached(new ProviderFactory(appComponentArg.applicationContextProvider, contextProvider, resultProvider, appComponentArg.contentConfigProvider, 7, (byte[][]) null));
        handlerProvider = Providers2.cached(new ServiceFactory4(moduleProvider, accountsRef, 16, null));
        // fetcherProvider is returned by getDrawerController and is also passed into provider0 and
        // factoryProvider0.
        fetcherProvider = Providers2.cached(new SwitchingProvider2(contextProvider, accountsRef, idProvider, composeProvider, appComponentArg.navigationConfigProvider, appComponentArg.executorProvider, resultProvider, appComponentArg.tracingContextProvider, 5, (boolean[]) null));
        provider0 = Providers2.cached(new BindingFactory(moduleProvider, accountsRef, handlerProvider, appComponentArg.peerConfigProvider, fetcherProvider, fragmentProvider, 9, (short[][]) null));
        listenerProvider0 = Providers2.cached(new IndexedProvider(contextProvider, 15));
        // resolverProvider feeds resultProvider0, which feeds dropBoxProvider. dropBoxProvider is
        // then wrapped in a request as identityProvider and also reaches factoryProvider0 and
        // accountProvider0.
        resolverProvider = new StatusBinding(contextProvider);
        resultProvider0 = new AccountBinding(contextProvider, resultProvider, resolverProvider, providerProvider, appComponentArg.accountDisplayProvider);
        dropBoxProvider = Providers2.cached(new SwitchingProvider(contextProvider, contextProvider, listenerProvider0, appComponentArg.executorProvider, idProvider, appComponentArg.tracingContextProvider, appComponentArg.eventBusProvider, resultProvider0, appComponentArg.navigationConfigProvider, appComponentArg.helpConfigProvider, appComponentArg.visualElementsProvider, 4, (int[]) null));
        List dropBoxProviders = CircleServiceDescriptors.newArrayListWithCapacity(1);
        List dropBoxCollections = CircleServiceDescriptors.newArrayListWithCapacity(0);
        RequestHelpers.addSecondItem(dropBoxProvider, dropBoxProviders);
        identityProvider = RequestHelpers.newRequest(dropBoxProviders, dropBoxCollections);
        // Reverse of the usual block: the provider list stays empty at capacity 0, and the single
        // ConsumerHomeLogger.LOGGER goes into the second list through addFirstItem.
        List loggerProviders = CircleServiceDescriptors.newArrayListWithCapacity(0);
        List loggerCollections = CircleServiceDescriptors.newArrayListWithCapacity(1);
        RequestHelpers.addFirstItem(ConsumerHomeLogger.LOGGER, loggerCollections);
        builderProvider = RequestHelpers.newRequest(loggerProviders, loggerCollections);
        eventsProvider = Providers2.cached(new ComponentFactory(contextProvider, appComponentArg.executorProvider, appComponentArg.accountListConfigProvider, helpRegistryProvider, appComponentArg.tracingContextProvider, idProvider, fragmentProvider, 5, (boolean[]) null));
        resultsProvider = Providers2.cached(new FiveArgFactory(listenerProvider0, helpRegistryProvider, listProvider, appComponentArg.tracingContextProvider, idProvider, 11, (boolean[][]) null));
        sectionsProvider = Providers2.cached(new ProviderFactory(contextProvider, appComponentArg.executorProvider, listenerProvider0, appComponentArg.tracingContextProvider, 9, (byte[][]) null));
        accountListProvider = Providers2.cached(new QuadArgFactory(contextProvider, listenerProvider0, appComponentArg.tracingContextProvider, idProvider, 10, (int[][]) null));
        loaderProvider = Providers2.cached(ConstantsHolder.retryPolicy);
        switchingProvider = Providers2.cached(new BindingFactory(moduleProvider, listenerProvider0, appComponentArg.interactionLoggerProvider, listProvider, appComponentArg.tracingContextProvider, idProvider, 8, (char[][]) null));
        // Sized 6 for the six drawer items put below. Each key maps to the provider built for that
        // item just above, and the finished map reaches removeProvider as argumentProvider. Adding
        // an item means adding both a provider and a put.
        ProviderMapBuilder menuItems = new ProviderMapBuilder(6);
        ProviderMaps.put(AccountDrawerItem.ACCOUNT_LIST, eventsProvider, menuItems);
        ProviderMaps.put(AccountDrawerItem.ADD_ACCOUNT, resultsProvider, menuItems);
        ProviderMaps.put(AccountDrawerItem.FRENCH_INFO, sectionsProvider, menuItems);
        ProviderMaps.put(AccountDrawerItem.MANAGE_ACCOUNTS, accountListProvider, menuItems);
        ProviderMaps.put(AccountDrawerItem.PAGE_PICKER, loaderProvider, menuItems);
        ProviderMaps.put(AccountDrawerItem.REMOVE_ACCOUNT, switchingProvider, menuItems);
        argumentProvider = ProviderMaps.build(menuItems);
        accountsMenuProvider = Providers2.cached(new ProviderFactory(composeProvider, idProvider, fragmentProvider, 18));
        legacyProvider = new AccountMenuOptionsProvider(appComponentArg.accountMenuArgsProvider);
        removeProvider = Providers2.cached(new SwitchingProvider(contextProvider, identityProvider, appComponentArg.executorProvider, helpRegistryProvider, builderProvider, argumentProvider, listProvider, accountsMenuProvider, appComponentArg.tracingContextProvider, idProvider, resultProvider, legacyProvider, 2, (char[]) null));
        factoryProvider0 = Providers2.cached(new ComponentProviderFactory(contextProvider, resultProvider, provider0, removeProvider, dropBoxProvider, fetcherProvider, accountsRef, appComponentArg.tracingContextProvider, appComponentArg.uiConfigProvider, 2, (char[]) null));
        providerProvider0 = Providers2.cached(new SocialPairFactory(contextProvider, resultProvider, 8));
        // factoryProvider1 is the navigator returned by getNavigator and provideNavigator.
        // delegateFactoryProvider is the tab state returned by getTabState and provideTabState.
        factoryProvider1 = Providers2.cached(new ModuleFactory2(contextProvider, resultProvider, 20));
        delegateFactoryProvider = Providers2.cached(new SocialPairFactory(contextProvider, resultProvider, 1));
        collectionProvider = SocialContextProviders.of(appComponentArg.applicationContextProvider);
        multiProvider = Providers2.cached(new PrimesDaggerProviders(resultProvider, delegateFactoryProvider, collectionProvider, 9, (float[][]) null));
        // contextProvider0, returned by getFragmentViewBinder, combines resultProvider, the
        // navigator, the tab state and multiProvider. dialogProvider then wraps contextProvider0.
        contextProvider0 = Providers2.cached(new ProviderFactory(resultProvider, factoryProvider1, delegateFactoryProvider, multiProvider, 14, (char[][][]) null));
        dialogProvider = Providers2.cached(new IndexedProvider(contextProvider0, 6));
        accountProvider0 = Providers2.cached(new SwitchingProvider(moduleProvider, resultProvider, handlerProvider, accountsRef, dropBoxProvider, composeProvider, providerProvider0, contextProvider0, appComponentArg.lightweightExecutorProvider, dialogProvider, appComponentArg.visualElementsProvider, appComponentArg.uiConfigProvider, 0));
        maybeProvider = Providers2.cached(new PollServiceFactory(moduleProvider, fragmentProvider, appComponentArg.tracingContextProvider, 2, (char[]) null));
        instanceManagerProvider = Providers2.cached(new ServiceFactory4(contextProvider, fragmentProvider, 15));
        instancesProvider = Providers2.cached(new ProviderFactory(accountsRef, resultProvider, appComponentArg.pageConfigProvider, instanceManagerProvider, 18, (float[][]) null));
        coordinatorProvider = Providers2.cached(new ServiceFactory3(moduleProvider, 2));
        tabListProvider = Providers2.cached(new SocialPairFactory(contextProvider, fragmentProvider, 0));
        dependencyProvider = Providers2.cached(new SocialPairFactory(contextProvider, fragmentProvider, 17));
        hostProvider = Providers2.cached(new SingleArgFactory(resultProvider, 3));
        Providers2.cached(new PrimesDaggerProviders(contextProvider, appComponentArg.sharedPrefsProvider, appComponentArg.versionProvider, 15, (byte[]) null));
        // Unlike most providers here, instanceHostProvider is not passed through
        // Providers2.cached. It goes into a one-item request whose result feeds multiProvider0,
        // the page controller that getPageController returns.
        instanceHostProvider = new PrimesDaggerProviders(contextProvider, appComponentArg.userManagerProvider, appComponentArg.backgroundExecutorProvider, 14);
        List hostProviders = CircleServiceDescriptors.newArrayListWithCapacity(1);
        List hostCollections = CircleServiceDescriptors.newArrayListWithCapacity(0);
        RequestHelpers.addSecondItem(instanceHostProvider, hostProviders);
        recyclerClientProvider = RequestHelpers.newRequest(hostProviders, hostCollections);
        multiProvider0 = Providers2.cached(new ServiceFactory4(contextProvider, recyclerClientProvider, 11, null));
        // Both lambdas use activityArg directly rather than getActivity. The controller reads
        // eventRegistryProvider at its own first get, so it receives the registry this provider
        // hands out instead of building another.
        eventRegistryProvider = Providers2.cached(() -> new EventRegistry(activityArg, (AccountStore) appComponentArg.accountStoreProvider.get()));
        activityControllerProvider = Providers2.cached(() -> new ActivityController(activityArg, (EventRegistry) eventRegistryProvider.get(), (AccountStore) appComponentArg.accountStoreProvider.get()));
        // Built on first get from getComponentRegistrar, which resolves the same fragmentProvider
        // that resultProvider uses.
        accountListenerProvider = Providers2.cached(() -> new AccountListener3(getComponentRegistrar()));
    }

    /**
     * Reads the account state source through accountsRef and converts it with
     * AccountStateFactory.toSelection. getAccountSelection and getConvertedAccountSelection both
     * start from this value.
     */
    private final AccountSelection currentAccountSelection() {
        return AccountStateFactory.toSelection((AccountStateSource) accountsRef.get());
    }

    @Override
    public final Peer getPeer() {
        return (Peer) paneProvider.get();
    }

    /** What checks the activity's permissions (the one bound for the application, else the platform's). */
    public final PermissionChecker fragmentHost() {
        // A PermissionChecker bound for the activity is used first. Otherwise devices below API 23
        // (Android M, where runtime permissions began) get LegacyPermissionChecker, and API 23 or
        // newer get ApiPermissionChecker. For example, API 22 yields the legacy checker.
        PermissionChecker checker = ComponentRegistry.getOptional(getActivity(), PermissionChecker.class);
        if (checker != null) {
            return checker;
        }
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                ? new LegacyPermissionChecker() : new ApiPermissionChecker(1);
    }

    public final Activity getActivity() {
        Activity activity = this.activity;
        // Passes the activity through ProtoHelper.checkActivity before returning it.
        // getActivityOptional, by contrast, accepts a null activity.
        ProtoHelper.checkActivity(activity);
        return activity;
    }

    @Override
    public final ContentSink getContentSink() {
        return (ContentSink) registryProvider.get();
    }

    @Override
    public final DrawerController getDrawerController() {
        return (DrawerController) fetcherProvider.get();
    }

    @Override
    public final AccountStateSource getAccountStateSource() {
        // getAccountStateSource, provideAccountStateSource and getAccount read the same deferred
        // provider, so all three return what the delegate set in the constructor supplies.
        return (AccountStateSource) accountsRef.get();
    }

    @Override
    public final AccountStateSource provideAccountStateSource() {
        return (AccountStateSource) accountsRef.get();
    }

    @Override
    public final MenuNavigator getMenuNavigator() {
        return (MenuNavigator) providerProvider.get();
    }

    @Override
    public final FragmentViewBinder getFragmentViewBinder() {
        return (FragmentViewBinder) contextProvider0.get();
    }

    @Override
    public final SocialNavigator getNavigator() {
        // getNavigator and provideNavigator share factoryProvider1.
        return (SocialNavigator) factoryProvider1.get();
    }

    @Override
    public final SocialNavigator provideNavigator() {
        return (SocialNavigator) factoryProvider1.get();
    }

    @Override
    public final TabState getTabState() {
        // getTabState and provideTabState share delegateFactoryProvider.
        return (TabState) delegateFactoryProvider.get();
    }

    @Override
    public final TabState provideTabState() {
        return (TabState) delegateFactoryProvider.get();
    }

    @Override
    public final HostBinder getHostBinder() {
        return (HostBinder) tabListProvider.get();
    }

    @Override
    public final ConfigHolder getConfigHolder() {
        return (ConfigHolder) dependencyProvider.get();
    }

    public final ComponentRegistrar3 getComponentRegistrar() {
        // Resolves fragmentProvider against an empty set on every call. accountListenerProvider
        // calls this at its first get.
        return FragmentLifecycleProvider.resolveLifecycle(fragmentProvider, EmptyCollections.EMPTY_SET);
    }

    @Override
    public final MediaPickerSelection getMediaPickerController() {
        return (MediaPickerSelection) hostProvider.get();
    }

    @Override
    public final AccountStateSource getAccount() {
        return (AccountStateSource) accountsRef.get();
    }

    @Override
    public final void setHasNewContent(boolean hasNewContent) {
        this.hasNewContent = hasNewContent;
    }

    @Override
    public final boolean getStatus() {
        return hasNewContent;
    }

    /** This component: the status that the account's headless service fragment reports to. */
    @Override
    public final StatusProvider getStatusProvider() {
        return this;
    }

    @Override
    public final Config getConfig() {
        // No binding of this component gives the activity a config of its own.
        return Config.DEFAULT_INSTANCE;
    }

    /**
     * Run as the activity is created, before its super.onCreate. Nothing of this component needs
     * to be made that early: its parts are made when the activity's peer first asks for them.
     */
    @Override
    public final Callback3 createHook() {
        return () -> { };
    }

    @Override
    public final ActivityAccountState getActivityAccountState() {
        return (ActivityAccountState) argsProvider0.get();
    }

    @Override
    public final ActivityAccountController getAccountController() {
        return (ActivityAccountController) accountStateHolderProvider.get();
    }

    @Override
    public final TracingContext getTracingContext() {
        return (TracingContext) component.tracingContextProvider.get();
    }

    @Override
    public final Optional2 getAccountSelection() {
        // Wraps a selection computed at call time. getConvertedAccountSelection passes the same
        // selection through SelectionConverters.convert before wrapping it.
        return Optional2.of(currentAccountSelection());
    }

    @Override
    public final Optional2 getConvertedAccountSelection() {
        return Optional2.of(SelectionConverters.convert(currentAccountSelection()));
    }

    @Override
    public final Set getScopedSet() {
        return EmptyCollections.EMPTY_SET;
    }

    @Override
    public final ActionLogger getActionLogger() {
        return (ActionLogger) mergeSetsProvider.get();
    }

    public final ActionLogger getFilteredActionLogger() {
        // Unlike getActionLogger, which casts the provider's value, this passes mergeSetsProvider
        // and an empty set to ValueFactory.selectElement.
        return ValueFactory.selectElement(mergeSetsProvider, EmptyCollections.EMPTY_SET);
    }

    @Override
    public final PreviewClickListener getPreviewClickListener() {
        // Builds a new listener and a new account interceptor on every call. It reads the account
        // registry and activity params at call time and passes the activity as a possibly empty
        // Optional2.
        return ActivityUtil.createListener(getActivityOptional(), (ActivityParams) argsProvider.get(), AccountInterceptorFactory.create((AccountRegistry) component.accountRegistryProvider.get(), getActivityOptional(), (ActivityParams) argsProvider.get()));
    }

    @Override
    public final PageController getPageController() {
        return (PageController) multiProvider0.get();
    }

    @Override
    public final FactoryDecorator getFactoryDecorator() {
        // These are the same two view-model class names that ViewModelMapProvider.getViewModels
        // uses as keys for its factories. A new set and a new factory are made on each call.
        FixedSet viewModelKeys = FixedSet.of("com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinViewModel",
                "com.google.apps.tiktok.dataservice.SubscriptionMixinViewModel");
        ViewModelComponentFactory factory = new ViewModelComponentFactory(component);
        return new FactoryDecorator(viewModelKeys, factory);
    }

    /**
     * Leaves every field null and hasNewContent false, so any getter that asks a provider for a
     * value throws NullPointerException.
     */
    public AccountHomeComponent() {
    }

    private final Optional2 getActivityOptional() {
        // Optional2.ofNullable tolerates the null activity left by the no-argument constructor.
        return Optional2.ofNullable(activity);
    }
}
