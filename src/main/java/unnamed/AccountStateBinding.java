package unnamed;

/**
 * The default account handler of an activity: its account state, which is its account state
 * source. The executor is the one the handler's work runs on.
 */
public final class AccountStateBinding implements DefaultHandlerFactory {
    private final Provider2 stateProvider;
    private final Provider2 executorProvider;

    public AccountStateBinding(Provider2 stateProvider, Provider2 executorProvider) {
        this.stateProvider = stateProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public AccountStateSource get() {
        return (AccountStateSource) stateProvider.get();
    }
}
