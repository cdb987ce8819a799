/*
 * Builds a new PrimesImpl on every get from eleven providers. The shutdown state and a click
 * handler factory are resolved at once. The native module optional is read from a
 * FragmentProvider's instance field. Seven providers are forwarded unresolved, so PrimesImpl
 * decides when to call them.
 */
package unnamed;

public final class PrimesExecutorsFactory
implements Factory2 {
    /**
     * The constructor assigns parameters to fields strictly by position, and get passes the seven
     * forwarded fields to PrimesImpl in declaration order. Because all share the type Provider2,
     * reordering either place breaks the wiring without a compile error.
     */
    private final Provider2 configProvider;
    private final Provider2 primaryExecutorProvider;
    private final Provider2 secondaryExecutorProvider;
    private final Provider2 clockProvider;
    private final Provider2 contextProvider;
    private final Provider2 clearcutProvider;
    private final Provider2 metricsProvider;
    private final Provider2 threadFactoryProvider;
    private final Provider2 nativeModuleProvider;
    private final Provider2 executorProvider;
    private final Provider2 flagsProvider;

    @Override
    public final PrimesImpl get() {
        ShutdownState shutdownState = (ShutdownState)this.configProvider.get();
        Provider2 primesexecutorfactory = this.primaryExecutorProvider;
        Provider2 primesexecutorfactory2 = this.secondaryExecutorProvider;
        Provider2 degradationdetector = this.clockProvider;
        Provider2 flaggoogleclearcuttransmitteroption = this.contextProvider;
        Provider2 firstImplProvider2 = this.clearcutProvider;
        Provider2 countryvariantproviders = this.metricsProvider;
        Provider2 flaggoogleclearcuttransmitteroption2 = this.threadFactoryProvider;
        // nativeModuleProvider must be a FragmentProvider; its instance field is read directly, so
        // this provider is never called.
        Optional2 nativeModule = (Optional2)((FragmentProvider)this.nativeModuleProvider).instance;
        ClickHandlerFactory clickHandlerFactory = (ClickHandlerFactory)this.executorProvider.get();
        ((ProcessingConfigFactory)this.flagsProvider).get();
        return new PrimesImpl(shutdownState, primesexecutorfactory, primesexecutorfactory2, degradationdetector, flaggoogleclearcuttransmitteroption, firstImplProvider2, countryvariantproviders, flaggoogleclearcuttransmitteroption2, nativeModule, clickHandlerFactory);
    }

    /**
     * Parameters one to eleven fill the fields in declaration order, whatever the parameter names
     * suggest.
     */
    public PrimesExecutorsFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 primesexecutorfactory, Provider2 countryvariantproviders, Provider2 flaggoogleclearcuttransmitteroption, Provider2 firstImplProvider2, Provider2 degradationdetector, Provider2 degradationdetector2) {
        this.configProvider = provider;
        this.primaryExecutorProvider = provider2;
        this.secondaryExecutorProvider = provider3;
        this.clockProvider = provider4;
        this.contextProvider = provider5;
        this.clearcutProvider = primesexecutorfactory;
        this.metricsProvider = countryvariantproviders;
        this.threadFactoryProvider = flaggoogleclearcuttransmitteroption;
        this.nativeModuleProvider = firstImplProvider2;
        this.executorProvider = degradationdetector;
        this.flagsProvider = degradationdetector2;
    }
}
