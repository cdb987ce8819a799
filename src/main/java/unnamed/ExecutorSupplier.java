/*
 * A Factory2 that builds a ScheduledExecutor through ConsentHelpers.getOrDefaultDelegate, from a
 * context provider and an Optional2 read out of a FragmentProvider. The kind passed to the
 * constructor is stored, but every branch takes the same steps.
 */
package unnamed;

public final class ExecutorSupplier implements Factory2 {
    private final Provider2 configProvider;
    private final Provider2 contextProvider;
    private final int kind;

    /**
     * All three branches run identical code, so the kind tells instances apart without changing
     * what they build.
     */
    public final ScheduledExecutor createExecutor() {
        switch (kind) {
            case 0:
                // The config provider must be a FragmentProvider holding an Optional2; its
                // instance field is read directly, not through a get call.
                Optional2 optional2 = (Optional2) ((FragmentProvider) configProvider).instance;
                Provider2 provider22 = contextProvider;
                Object orDefaultDelegate = ConsentHelpers.getOrDefaultDelegate(provider22, optional2);
                // getClass() works as a null check: a null result throws NullPointerException
                // before the cast.
                orDefaultDelegate.getClass();
                // Throws ClassCastException if the chosen delegate is not a ScheduledExecutor.
                return (ScheduledExecutor) orDefaultDelegate;
            case 1:
                Optional2 optional22 = (Optional2) ((FragmentProvider) configProvider).instance;
                Provider2 provider23 = contextProvider;
                Object orDefaultDelegate2 = ConsentHelpers.getOrDefaultDelegate(provider23, optional22);
                orDefaultDelegate2.getClass();
                return (ScheduledExecutor) orDefaultDelegate2;
            default:
                Optional2 optional23 = (Optional2) ((FragmentProvider) configProvider).instance;
                Provider2 provider24 = contextProvider;
                Object orDefaultDelegate3 = ConsentHelpers.getOrDefaultDelegate(provider24, optional23);
                orDefaultDelegate3.getClass();
                return (ScheduledExecutor) orDefaultDelegate3;
        }
    }

    @Override // unnamed.Factory2
    public final Object get() {
        switch (kind) {
            case 0:
                return createExecutor();
            case 1:
                return createExecutor();
            default:
                return createExecutor();
        }
    }

    /**
     * The first provider is the context and the second the configuration, the reverse of the field
     * declaration order.
     */
    public ExecutorSupplier(Provider2 provider2, Provider2 provider22, int i) {
        this.kind = i;
        this.contextProvider = provider2;
        this.configProvider = provider22;
    }
}
