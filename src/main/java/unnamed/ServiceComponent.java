package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds the availability service's dependency graph, in its constructor, from a context and an
 * executor. Each provider is created after the ones it takes, and many are wrapped with
 * Providers2.cached. The graph ends in four public providers. executorProvider yields a
 * ServiceFactoryImpl over the dependency bundle, and serviceProvider yields a
 * ComponentFactoryImpl. schedulerProvider and clockProvider are built from the context locale and
 * absent-optional defaults. The only other public value is the context itself.
 */
public final class ServiceComponent {
    public final Context context;
    private final Provider2 contextProvider;
    private final Provider2 timingDefaultsProvider;
    private final Provider2 comboProvider;
    private final Provider2 defaultProvider;
    private final Provider2 combinedProvider;
    private final Provider2 contextWrap;
    private final Provider2 derivedProvider;
    private final Provider2 executorHolder;
    private final Provider2 optionalExecutor;
    private final Provider2 absentOptional;
    private final Provider2 defaultClockHolder;
    private final Provider2 clockSourceProvider;
    private final Provider2 executorSource;
    private final Provider2 serviceBuilderProvider;
    private final Provider2 serviceBuilderWrap;
    private final Provider2 serviceSetProvider;
    private final Provider2 serviceSetWrap;
    private final Provider2 clientInfoWrap;
    private final Provider2 userInfoWrap;
    private final Provider2 sinkProvider;
    private final Provider2 smallTagBufferProvider;
    private final Provider2 timingSourceProvider;
    private final FragmentPeer3 fragmentPeerA;
    private final Provider2 futureKeysProvider;
    private final Provider2 serviceFactory3;
    private final Provider2 serviceFactoryB;
    private final FeatureStoreModule featureStoreModule;
    private final Provider2 featureStoreProvider;
    private final Provider2 storeProvider;
    private final Provider2 clientHelperProvider;
    private final Provider2 sessionInfoProvider;
    private final Provider2 sessionInfoWrap;
    private final Provider2 listenerSet;
    private final ViewRecycler viewRecycler;
    private final Provider2 viewRecyclerProvider;
    private final TimeFormatter timeFormatterA;
    private final Provider2 gunsManagerProvider;
    private final Provider2 gunsStatusProvider;
    private final MetricSinkProviders eventSink;
    private final Provider2 fragmentRequestProvider;
    private final Provider2 storeWrap;
    private final Provider2 gunsWrap;
    private final TimeFormatter timeFormatterB;
    private final Provider2 valueSetProvider;
    private final TimeFormatter timeFormatterC;
    private final Provider2 valueHandleProvider;
    private final Provider2 listenerSetTwo;
    private final Executor2 executorFactory;
    private final Provider2 bundleProvider;
    private final AvailabilityServiceModule imageCache;
    public final Provider2 executorProvider;
    private final Provider2 absentProviderA;
    private final Provider2 absentProviderB;
    private final Provider2 localeProvider;
    public final Provider2 schedulerProvider;
    private final Provider2 absentProviderC;
    private final Provider2 absentProviderD;
    public final Provider2 clockProvider;
    private final Provider2 zoneProvider;
    private final FragmentPeer3 fragmentPeerB;
    public final Provider2 serviceProvider;

    public ServiceComponent(Context ctx, Executor exec) {
        super();
        this.contextProvider = FragmentProvider.of(ctx);
        // The cached timing defaults feed the combo provider, the combined provider, the service
        // builder and TimeSourceFactory. Later steps take the uncached TimingDefaults.PROVIDER
        // instead.
        this.timingDefaultsProvider = Providers2.cached(TimingDefaults.PROVIDER);
    
        this.comboProvider = Providers2.cached(new ModuleProvider3(this.contextProvider, this.timingDefaultsProvider, 3));
        this.defaultProvider = Providers.DEFAULT_PROVIDER;
        // Combines the combo provider, the cached timing defaults and the absent Optional2
        // default, with kind 4.
        this.combinedProvider = Providers2.cached(new CombinedProvider(this.comboProvider, this.timingDefaultsProvider, this.defaultProvider, 4, (int[]) null));
        this.context = ctx;
        this.contextWrap = new IndexedProvider(this.contextProvider, 14);
        this.derivedProvider = new ObjectDelegateFactory(this.contextWrap);
    
        this.executorHolder = FragmentProvider.of(exec);
        // The executor is exposed as an Optional. ExecutorProvider then takes it with the
        // empty-Optional default and the cached clock source, so these three must exist first.
        this.optionalExecutor = new OptionalProvider(this.executorHolder);
        this.absentOptional = Providers.ABSENT_OPTIONAL_PROVIDER;
        this.defaultClockHolder = Providers2.cached(Constants.DEFAULT_CLOCK);
        this.clockSourceProvider = Providers2.cached(new IndexedProvider(this.defaultClockHolder, 10));
    
        // Used by the service builder, the ServiceFactory3 chain, timeFormatterA and Executor2.
        this.executorSource = new ExecutorProvider(this.optionalExecutor, this.absentOptional, this.clockSourceProvider);
    
        this.serviceBuilderProvider = new ServiceBuilderProvider(this.contextProvider, this.timingDefaultsProvider, this.combinedProvider, this.derivedProvider, this.executorSource);
        this.serviceBuilderWrap = new IndexedProvider(this.serviceBuilderProvider, 15);
    
        // Pairs the wrapped service builder with an empty set provider. The cached result is
        // wrapped again for timeFormatterA.
        this.serviceSetProvider = Providers2.cached(ModuleProvider3.createPair(this.serviceBuilderWrap, SetProvider.EMPTY));
        this.serviceSetWrap = Providers2.cached(new IndexedProvider(this.serviceSetProvider, 16));
        this.clientInfoWrap = Providers2.cached(new IndexedProvider(this.contextProvider, 12));
        this.userInfoWrap = Providers2.cached(new IndexedProvider(this.contextProvider, 13));
    
        // Combines client and user info derived from the context. fragmentPeerA, the metric sink
        // providers and timeFormatterB and timeFormatterC all reuse this sink.
        this.sinkProvider = Providers2.cached(new PairProvider(this.clientInfoWrap, this.userInfoWrap, 15));
        this.smallTagBufferProvider = Providers2.cached(SmallTagBuffers.smallTagBuffer);
    
        this.timingSourceProvider = new TimeSourceFactory(this.timingDefaultsProvider);
        this.fragmentPeerA = new FragmentPeer3(this.sinkProvider, this.smallTagBufferProvider, this.timingSourceProvider);
    
        this.futureKeysProvider = FragmentProvider.of(new MetricSenderSource(this.fragmentPeerA));
        // Two ServiceFactory3 steps: kind 0 on the executor source, then a cached kind 1 on top of
        // it. The cached one feeds both the FeatureStoreModule and Executor2.
        this.serviceFactory3 = new ServiceFactory3(this.executorSource, 0);
    
        this.serviceFactoryB = Providers2.cached(new ServiceFactory3(this.serviceFactory3, 1));
        this.featureStoreModule = new FeatureStoreModule(this.serviceFactoryB);
    
        this.featureStoreProvider = FragmentProvider.of(new FeatureStoreFactory(this.featureStoreModule));
        this.storeProvider = Providers2.cached(new IndexedProvider(this.featureStoreProvider, 19));
    
        this.clientHelperProvider = new ClientHelperProvider(this.contextProvider);
        this.sessionInfoProvider = new SessionInfoProvider(this.clientHelperProvider);
        this.sessionInfoWrap = new IndexedProvider(this.sessionInfoProvider, 11);
    
        Provider2 emptyMap = ClassMapFactory.EMPTY;
        // Sized for one entry, which maps WALDO to the wrapped session-info provider. This map
        // goes to ViewRecycler and to Executor2.
        ProviderMapBuilder listenerEntries = new ProviderMapBuilder(1);
        ProviderMaps.put(AssistiveFeatureType.WALDO, this.sessionInfoWrap, listenerEntries);
        this.listenerSet = ProviderMaps.build(listenerEntries);
    
        this.viewRecycler = new ViewRecycler(this.storeProvider, this.listenerSet);
        this.viewRecyclerProvider = FragmentProvider.of(new CacheManagerFactory(this.viewRecycler));
    
        // Gathers the service set, executor source, metric sender source and cache manager
        // factory. It backs the registration manager, whose cached wraps reach timeFormatterB and
        // Executor2.
        this.timeFormatterA = new TimeFormatter(this.serviceSetWrap, this.executorSource, this.futureKeysProvider, this.viewRecyclerProvider);
        this.gunsManagerProvider = FragmentProvider.of(new GunsRegistrationManager(this.timeFormatterA));
    
        this.gunsStatusProvider = Providers2.cached(new IndexedProvider(this.gunsManagerProvider, 17));
        this.eventSink = new MetricSinkProviders(this.sinkProvider, this.smallTagBufferProvider);
    
        this.fragmentRequestProvider = FragmentProvider.of(new SessionMetricSinks(this.eventSink));
        this.storeWrap = Providers2.cached(new IndexedProvider(this.storeProvider, 20));
        this.gunsWrap = Providers2.cached(new IndexedProvider(this.gunsStatusProvider, 18));
        // timeFormatterB must be built before timeFormatterC, because C takes B's ValueHandle
        // through valueSetProvider.
        this.timeFormatterB = new TimeFormatter(this.sinkProvider, this.smallTagBufferProvider, this.storeWrap, this.gunsWrap, null);
    
        this.valueSetProvider = FragmentProvider.of(new ValueHandle(this.timeFormatterB));
    
        this.timeFormatterC = new TimeFormatter(this.sinkProvider, this.smallTagBufferProvider, this.timingSourceProvider, this.valueSetProvider, null);
        // timeFormatterC's ValueHandle becomes the value handle provider passed to Executor2.
        this.valueHandleProvider = FragmentProvider.of(new ValueHandle(this.timeFormatterC));
        ProviderMapBuilder sessionEntries = new ProviderMapBuilder(1);
        // Also keyed by WALDO, but this map holds the unwrapped session-info provider. Executor2
        // receives both maps.
        ProviderMaps.put(AssistiveFeatureType.WALDO, this.sessionInfoProvider, sessionEntries);
    
        this.listenerSetTwo = ProviderMaps.build(sessionEntries);
    
        Provider2 factoryClock = TimingDefaults.PROVIDER;
        // Collects the providers that CalendarAvailabilityServiceImpl's constructor later reads.
        // It is wrapped in a DependencyBundle and reached through bundleProvider, which
        // AvailabilityServiceModule keeps and ServiceFactoryImpl reads for each new service.
        this.executorFactory = new Executor2(this.gunsStatusProvider, this.storeProvider, this.executorSource, this.fragmentRequestProvider, this.valueHandleProvider, this.serviceFactoryB, factoryClock, this.listenerSetTwo, this.listenerSet);
        this.bundleProvider = FragmentProvider.of(new DependencyBundle(this.executorFactory));
    
        Provider2 moduleClock = TimingDefaults.PROVIDER;
        ObjectFactory2 tagBuffer = LargeTagBuffers.largeTagBuffer;
        this.imageCache = new AvailabilityServiceModule(moduleClock, tagBuffer, this.bundleProvider);
        this.executorProvider = FragmentProvider.of(new ServiceFactoryImpl(this.imageCache));
        this.absentProviderA = Providers.ABSENT_OPTIONAL_PROVIDER;
    
        // absentProviderA through absentProviderD all alias the same empty-Optional provider.
        // FallbackLocaleProvider gets it twice beside the context locale provider, and
        // ZoneIdProvider gets it for both arguments.
        this.absentProviderB = this.absentProviderA;
        this.localeProvider = new LocaleProvider(this.contextProvider);
        this.schedulerProvider = new FallbackLocaleProvider(this.absentProviderB, this.absentProviderB, this.localeProvider);
        this.absentProviderC = this.absentProviderB;
        this.absentProviderD = this.absentProviderC;
        this.clockProvider = new ZoneIdProvider(this.absentProviderD, this.absentProviderD);
        // Pairs the scheduler and clock providers. Together with the context and the timing
        // defaults, it forms fragmentPeerB, the module behind ComponentFactoryImpl.
        this.zoneProvider = Providers2.cached(new PairProvider(this.schedulerProvider, this.clockProvider, 16));
        Provider2 peerClock = TimingDefaults.PROVIDER;
        this.fragmentPeerB = new FragmentPeer3(this.contextProvider, peerClock, this.zoneProvider, null);
        this.serviceProvider = FragmentProvider.of(new ComponentFactoryImpl(this.fragmentPeerB));
    }
}
