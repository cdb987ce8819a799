package unnamed;

/**
 * Provides the account interceptor of an activity, from the account registry, the activity as an
 * optional and the activity's parameters.
 */
public final class AccountInterceptorFactory implements Factory2 {
    private final Provider2 registryProvider;
    private final Provider2 activityProvider;
    private final Provider2 paramsProvider;

    public AccountInterceptorFactory(Provider2 registryProvider, Provider2 activityProvider, Provider2 paramsProvider) {
        this.registryProvider = registryProvider;
        this.activityProvider = activityProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public ActivityAccountInterceptor get() {
        return create((AccountRegistry) registryProvider.get(), (Optional2) activityProvider.get(), (ActivityParams) paramsProvider.get());
    }

    public static ActivityAccountInterceptor create(AccountRegistry registry, Optional2 activity, ActivityParams params) {
        return new ActivityAccountInterceptor(registry, activity, params);
    }
}
