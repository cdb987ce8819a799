/*
 * Wires the people sheet's activity-scoped object graph. The constructor turns the activity and
 * account session into providers, then builds factory providers in dependency order from the
 * AppComponent and ApplicationComponent sources, wrapping many with Providers2.cached. Each
 * provider takes earlier fields as inputs, so a step placed before its inputs would receive null.
 * Other classes read the public fields, while the private ones only feed later constructor steps.
 * The remaining methods build objects on demand: the null-checked activity, a search coordinator,
 * header and footer presenters from the session, and a new ActivityFragmentComponent on each call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class PeopleSheetComponent implements ActivityFragmentComponentSource, Lifecycle2 {
    /**
     * The same object as this, handed to each ActivityFragmentComponent this class creates.
     */
    private PeopleSheetComponent self;
    private AppComponent appComponent;
    private ApplicationComponent applicationComponent;
    private FragmentComponent2 fragmentComponent;
    private Activity activity;
    private Provider2 activityProvider;
    public Provider2 hostProvider;
    public Provider2 fragmentActivityProvider;
    private Provider2 accountSwitch;
    private Provider2 accountSessionProvider;
    public Provider2 sessionProvider;
    public Provider2 sessionIndexProvider;
    public Provider2 statusProvider;
    public Provider2 cardProvider;
    public Provider2 menuProvider;
    public Provider2 toolbarProvider;
    public Provider2 configProvider;
    public Provider2 configSourceProvider;
    private Provider2 fragmentLifecycleProvider;
    public Provider2 switchProvider;
    public Provider2 streamDefaultsProvider;
    private Provider2 uriIntentFactoryProvider;
    public Provider2 uriIntentProvider;
    private Provider2 contextItemFactory;
    public Provider2 contextItemProvider;
    private Provider2 resourceFactoryProvider;
    public Provider2 resourceProvider;
    private Provider2 previewBuilderFactory;
    public Provider2 previewBuilderProvider;
    public Provider2 previewProvider;
    private Provider2 oneUpIntentProvider;
    public Provider2 oneUpProvider;
    private Provider2 contextEntryFactory;
    public Provider2 contextEntryProvider;
    private Provider2 profileLinkProvider;
    public Provider2 profileLinkModule;
    private Provider2 dataStoreProvider;
    public Provider2 dataStore;
    private Provider2 profileContextProvider;
    public Provider2 profileContext;
    private Provider2 uriHandlerProvider;
    public Provider2 uriHandler;
    private Provider2 contextHolderProvider;
    public Provider2 contextHolder;
    private Provider2 searchUriResolverProvider;
    public Provider2 searchUriResolver;
    private Provider2 reshareHandlerProvider;
    public Provider2 reshareHandler;
    private Provider2 contextOptionFactory;
    public Provider2 contextOptionProvider;
    private Provider2 contextActionFactory;
    public Provider2 contextActionProvider;
    private Provider2 contextHandlerFactory;
    public Provider2 contextHandlerProvider;
    private Provider2 clockedContextFactory;
    public Provider2 clockedContextProvider;
    private Provider2 activityHostFactory;
    public Provider2 activityHostProvider;
    private Provider2 contextServiceFactory;
    public Provider2 contextServiceProvider;
    public Provider2 sessionCardProvider;
    public Provider2 menuNavigatorProvider;
    public Provider2 sessionIndexedProvider;
    private Provider2 circleDataSourceFactory;
    private Provider2 pollServiceFactory;
    public Provider2 pollService;
    private Provider2 previewCardBuilderFactory;
    private Provider2 providerFactory;
    public Provider2 providerFactoryProvider;
    private Provider2 tracingFactory;
    private Provider2 bindingFactory;
    public Provider2 bindingProvider;
    private Provider2 lifecycleSwitchProvider;
    private Provider2 metadataRequest;
    public Provider2 metadataHandlerProvider;
    public Provider2 primaryLifecycleProvider;
    private Provider2 secondaryLifecycleProvider;
    public Provider2 combinedHandlerProvider;
    public Provider2 tertiaryLifecycleProvider;
    private Provider2 requestProvider;
    private Provider2 noOpHandlerProvider;
    private Provider2 hostIndexedProvider;
    public Provider2 aggregateProvider;
    public Provider2 lifecycleIndexedProvider;
    public Provider2 noOpListenerProvider;
    public Provider2 lifecycleFactoryProvider;
    public Provider2 sessionViewProvider;
    public Provider2 schedulerIndexedProvider;
    public Provider2 footerPresenterProvider;

    public PeopleSheetComponent(
        AppComponent appComponent,
        ApplicationComponent applicationComponent,
        FragmentComponent2 fragmentComponent2,
        Activity activity,
        AccountSession accountSession) {
        self = this;
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
        this.fragmentComponent = fragmentComponent2;
        this.activity = activity;
        // activityProvider is the root of the graph: hostProvider and accountSwitch build on it,
        // and through them fragmentActivityProvider, the session providers and the lifecycle
        // providers do too.
        activityProvider = FragmentProvider.of(activity);
        fragmentActivityProvider =
                Providers2.cached(SwitchingFactory.ofActivity(hostProvider = new ActivityProviderAdapter(activityProvider, 1)));
        // The session is built from two inputs, the activity-based switch with 7 and the given
        // AccountSession fixed as a provider.
        accountSwitch = new SwitchingFactory(activityProvider, 7);
        accountSessionProvider = FragmentProvider.of(accountSession);

        // sessionProvider is the single session source for every session-based factory in this
        // constructor and for the presenter methods below.
        sessionProvider =
                Providers2.cached(SessionProviderFactory.create(accountSwitch, accountSessionProvider));
        // sessionIndexProvider is stored as constructed, without a Providers2.cached wrapper.
        sessionIndexProvider =
                new SessionScopedFactory(sessionProvider, 9);
        // statusProvider is built from the app-wide status source, not from the session.
        statusProvider =
                Providers2.cached(new SessionScopedFactory(appComponent.statusSource, 11));
        cardProvider =
                Providers2.cached(new SwitchingFactory(sessionProvider, 10));

        // These session-based providers are used as constructed, without a Providers2.cached
        // wrapper.
        menuProvider = new MenuProviderFactory(sessionProvider);
        toolbarProvider =
                new ToolbarProviderFactory(sessionProvider);

        configProvider =
                new ConfigProviderFactory(sessionProvider);
        configSourceProvider =
                new ComponentConfigSource(sessionProvider);

        // fragmentLifecycleProvider feeds switchProvider and every lifecycle, handler and
        // aggregate provider below, so it has to be assigned before all of them.
        fragmentLifecycleProvider = FragmentLifecycleProvider.of(fragmentActivityProvider, EmptyBinding.INSTANCE
        );

        switchProvider = Providers2.cached(new SwitchingProvider3(fragmentLifecycleProvider, hostProvider, 7));

        streamDefaultsProvider = Providers2.cached(StreamDefaults.INSTANCE);

        // Each pair from here on builds an inner factory over an app source and then a cached
        // outer factory over it. The integer differs per pair even when the outer class repeats:
        // IndexedProvider appears with 10, 1, 16, 5, 8, 12, 13 and 9. Each pair is therefore its
        // own provider.
        uriIntentFactoryProvider = new CollexionUriIntentFactoryProvider(appComponent.contextSource);
        uriIntentProvider = Providers2.cached(new IntentProviderFactory(uriIntentFactoryProvider, 3));

        contextItemFactory = new ContextItemFactory(appComponent.contextSource);
        contextItemProvider = Providers2.cached(new IndexedProvider(contextItemFactory, 10));

        resourceFactoryProvider = new ResourceFactory(appComponent.resourceSource);
        resourceProvider = Providers2.cached(new IntentProviderFactory(resourceFactoryProvider, 8));

        previewBuilderFactory = new ContextProvider(appComponent.contextSource);
        previewBuilderProvider = Providers2.cached(new IntentProviderFactory(previewBuilderFactory, 2));

        // previewProvider wraps the app's preview source directly, with no inner factory.
        previewProvider = Providers2.cached(new SourceProviderFactory(appComponent.previewSource, 2));

        oneUpIntentProvider = new OneUpIntentBuilderProvider(appComponent.contextSource);
        oneUpProvider = Providers2.cached(new ProviderFactory5(oneUpIntentProvider, 14));

        contextEntryFactory = new ContextEntryFactory(appComponent.contextSource);
        contextEntryProvider = Providers2.cached(new ProviderFactory5(contextEntryFactory, 15));

        profileLinkProvider = new ProfileLinkIntentProvider(appComponent.contextSource);
        profileLinkModule = Providers2.cached(new ModuleFactory(profileLinkProvider, 18));

        dataStoreProvider = new DataStoreFactory(appComponent.contextSource);

        dataStore = Providers2.cached(new SourceProviderFactory(dataStoreProvider, 7));

        profileContextProvider = new ProfileContextProvider(appComponent.contextSource);

        profileContext = Providers2.cached(new ModuleFactory(profileContextProvider, 19));

        uriHandlerProvider = new RecommendedStreamUriHandlerProvider(appComponent.uriHandlerSource);
        uriHandler = Providers2.cached(new IndexedProvider(uriHandlerProvider, 1));

        contextHolderProvider = new ContextProvider2(appComponent.contextSource);
        contextHolder = Providers2.cached(new IndexedProvider(contextHolderProvider, 16));

        // The search resolver is the only pair here that combines the app context with an
        // ApplicationComponent source.
        searchUriResolverProvider =
                new SearchUriResolverProvider(appComponent.contextSource, applicationComponent.searchSource);
        searchUriResolver = Providers2.cached(new IndexedProvider(searchUriResolverProvider, 5));

        reshareHandlerProvider = new ReshareLinkHandlerProvider(appComponent.contextSource);
        reshareHandler = Providers2.cached(new IndexedProvider(reshareHandlerProvider, 8));

        contextOptionFactory = new ContextOptionFactory(appComponent.contextSource);
        contextOptionProvider = Providers2.cached(new IndexedProvider(contextOptionFactory, 12));

        contextActionFactory = new ContextActionFactory(appComponent.contextSource);
        contextActionProvider = Providers2.cached(new IndexedProvider(contextActionFactory, 13));

        contextHandlerFactory = new ContextHandlerFactory(appComponent.contextSource);
        contextHandlerProvider = Providers2.cached(new ProviderFactory5(contextHandlerFactory, 10));

        // The clocked factory reads both the app context and the clock source.
        clockedContextFactory = new ClockedContextFactory(appComponent.contextSource, appComponent.clockSource);
        clockedContextProvider = Providers2.cached(new ModuleFactory(clockedContextFactory, 2));

        // The activity host factory combines the local hostProvider with the app-wide activity
        // source.
        activityHostFactory = new ActivityHostFactory(hostProvider, appComponent.activitySource);
        activityHostProvider = Providers2.cached(new ProviderFactory3(activityHostFactory, 0));

        contextServiceFactory = new ContextServiceFactory(appComponent.contextSource);
        contextServiceProvider = Providers2.cached(new ModuleFactory(contextServiceFactory, 20));

        // sessionCardProvider reuses IntentProviderFactory over the session with 10, the same
        // integer as cardProvider and sessionIndexedProvider, and is stored uncached.
        sessionCardProvider = new IntentProviderFactory(sessionProvider, 10);
        menuNavigatorProvider = new MenuNavigatorProvider(sessionProvider);
        sessionIndexedProvider = new SessionScopedFactory(sessionProvider, 10);
        // circleDataSourceFactory only feeds pollServiceFactory; buildCoordinator builds the same
        // two classes directly instead of using pollService.
        circleDataSourceFactory = new CircleDataSourceFactory(appComponent.contextSource, appComponent.accountSource);
        pollServiceFactory =
                new PollServiceFactory(applicationComponent.pollSource, circleDataSourceFactory, appComponent.executorSource, 9, (short[][]) null);
        pollService = Providers2.cached(
            pollServiceFactory);

        // The preview card builder only feeds providerFactory, which also takes the provider
        // source and executor.
        previewCardBuilderFactory =
                new CollexionPreviewCardBuilderFactory(appComponent.contextSource, applicationComponent.previewCardSource, appComponent.accountSource);
        providerFactory =
                new ProviderFactory(applicationComponent.providerSource, previewCardBuilderFactory, appComponent.executorSource, 11, (short[]) null);
        providerFactoryProvider = Providers2.cached(providerFactory);

        // tracingFactory pairs the metrics and tracer sources and feeds only bindingFactory.
        tracingFactory = new TracingFactory(applicationComponent.metricsSource, appComponent.tracerSource);
        bindingFactory = new BindingFactory(appComponent.contextSource, applicationComponent.bindingSource, tracingFactory, appComponent.executorSource, 12
            , (float[][]) null);
        bindingProvider = Providers2.cached(
            bindingFactory);

        // lifecycleSwitchProvider feeds the primary, secondary and tertiary lifecycle providers
        // and the aggregate, so it is built before them.
        lifecycleSwitchProvider = Providers2.cached(
            SwitchingFactory.ofHost(hostProvider));

        // The item is added before newRequest is called, so the first list already holds
        // SHARED_QUEUE; the second list stays empty, matching capacities 1 and 0.
        List list = CircleServiceDescriptors.newArrayListWithCapacity(1);
        List list2 = CircleServiceDescriptors.newArrayListWithCapacity(0);
        RequestHelpers.addSecondItem(ShareboxConstants.SHARED_QUEUE, list);
        metadataRequest = RequestHelpers
                              .newRequest(list, list2);

        // metadataHandlerProvider combines the host, fragment lifecycle, metadata request, metrics
        // and tracer.
        metadataHandlerProvider =
            Providers2.cached(
                new HandlerProviderFactory(hostProvider, fragmentLifecycleProvider, metadataRequest, applicationComponent.metricsSource, appComponent.tracerSource, 14, (char[][][]) null));

        // The primary, secondary and tertiary lifecycle providers share the same two inputs and
        // differ only in their integers, 4, 5 and 3.
        primaryLifecycleProvider = Providers2.cached(new SwitchingProvider3(lifecycleSwitchProvider, fragmentLifecycleProvider, 4 ,null));
        secondaryLifecycleProvider = Providers2.cached(new SwitchingProvider3(lifecycleSwitchProvider, fragmentLifecycleProvider, 5 ,null));

        // requestProvider has the same shape as metadataRequest, with
        // CollexionDefaults.defaultFactory as its single item.
        List list3 = CircleServiceDescriptors.newArrayListWithCapacity(1);
        List list4 = CircleServiceDescriptors.newArrayListWithCapacity(0);
        RequestHelpers.addSecondItem(CollexionDefaults.defaultFactory, list3);
        requestProvider = RequestHelpers
                              .newRequest(list3, list4);

        // combinedHandlerProvider reads primaryLifecycleProvider, metadataHandlerProvider and
        // requestProvider, so all three must be assigned above it.
        combinedHandlerProvider =
            Providers2.cached(
                new HandlerProviderFactory(hostProvider, fragmentLifecycleProvider, primaryLifecycleProvider,
                        metadataHandlerProvider, requestProvider, 13, (byte[][][]) null));

        tertiaryLifecycleProvider = Providers2.cached(new SwitchingProvider3(lifecycleSwitchProvider, fragmentLifecycleProvider, 3, null));

        noOpHandlerProvider =
            Providers2.cached(NoOpHandlerFactory.INSTANCE);

        hostIndexedProvider =
            Providers2.cached(new IndexedProvider(hostProvider, 9));

        // aggregateProvider gathers the lifecycle and handler providers built above, plus metrics,
        // tracer and event sources. It must come after every provider it lists, or it would
        // receive null fields.
        aggregateProvider =
            Providers2.cached(
                new ProviderFactory2(
                    lifecycleSwitchProvider,
                    metadataHandlerProvider,
                    primaryLifecycleProvider,
                    secondaryLifecycleProvider,
                    combinedHandlerProvider,
                    tertiaryLifecycleProvider,
                    fragmentLifecycleProvider,
                    noOpHandlerProvider,
                    applicationComponent.metricsSource,
                    appComponent.tracerSource,
                    applicationComponent.eventSource,
                    hostIndexedProvider,
                    requestProvider,
                    1,
                    (byte[]) null));

        // Two more views over the fragment lifecycle, ProviderFactory3 with 9 here and
        // ProviderFactory5 with 0 in lifecycleFactoryProvider.
        lifecycleIndexedProvider =
            Providers2.cached(new ProviderFactory3(fragmentLifecycleProvider, 9));

        noOpListenerProvider =
            Providers2.cached(
                NoOpListenerFactory.INSTANCE);

        lifecycleFactoryProvider =
            Providers2.cached(new ProviderFactory5(fragmentLifecycleProvider, 0));

        // sessionViewProvider and footerPresenterProvider are stored uncached, like the other
        // session-based factories.
        sessionViewProvider =
            new SessionViewFactory(sessionProvider);

        // The scheduler provider is built from the app-wide scheduler source rather than a local
        // provider.
        schedulerIndexedProvider =
            Providers2.cached(new ProviderFactory3(appComponent.schedulerSource, 10));

        footerPresenterProvider =
            new FooterPresenterFactory(sessionProvider);
    }

    public final Activity getActivity() {
        // activity stays null after the no-argument constructor, so every caller goes through this
        // check.
        Activity activity = this.activity;
        AndroidUtil.checkActivityNotNull(activity);
        return activity;
    }

    public final SearchDataSource buildCoordinator() {
        // Each call builds a fresh coordinator from a new descriptor, the Context held in
        // appHolder, the current CircleRegistry and the executor, without going through
        // pollService.
        AdaptedStream stream = StreamAdapter.wrap((Descriptor) this.applicationComponent.buildDescriptor());
        AppComponent component = this.appComponent;
        Object appValue = component.appHolder.value;
        CircleRegistry circleRegistry = (CircleRegistry) component.accountSource.get();

        return PollServiceFactory.create(stream, CircleDataSourceFactory.newInstance((Context) appValue, circleRegistry), (Executor) this.appComponent.executorSource.get());
    }

    public final MenuNavigator createHeaderPresenter() {
        // Each call reads sessionProvider and builds a new presenter, separate from the
        // menuNavigatorProvider field.
        return MenuNavigatorProvider.create((AccountSession) this.sessionProvider.get());
    }

    public final FooterPresenter createFooterPresenter() {
        // Each call reads sessionProvider and builds a new presenter, separate from the
        // footerPresenterProvider field.
        return FooterPresenterFactory.create((AccountSession) this.sessionProvider.get());
    }

    public PeopleSheetComponent() {}

    @Override
    public final ActivityFragmentComponent provideActivityFragmentComponent() {
        // Each call returns a new ActivityFragmentComponent that shares this component's parents
        // and this component itself.
        return new ActivityFragmentComponent(appComponent, applicationComponent, fragmentComponent, self);
    }
}
