/*
 * A factory that builds an ActivityAccountController from three providers. Each get call reads
 * every provider once and casts the values to the Optional2, ActivityParams and
 * ActivityAccountInterceptor types that the constructor takes.
 */
package unnamed;

/** Provides an activity's account controller, made anew on each call. */
public final class AccountControllerFactory implements Factory2 {
    private final Provider2 activityProvider;
    private final Provider2 paramsProvider;
    private final Provider2 interceptorProvider;

    public AccountControllerFactory(Provider2 activityProvider, Provider2 paramsProvider, Provider2 interceptorProvider) {
        this.activityProvider = activityProvider;
        this.paramsProvider = paramsProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public ActivityAccountController get() {
        // The providers are read left to right, in constructor argument order. A provider
        // returning another type makes its cast throw ClassCastException.
        return new ActivityAccountController((Optional2) activityProvider.get(), (ActivityParams) paramsProvider.get(), (ActivityAccountInterceptor) interceptorProvider.get());
    }
}
