package unnamed;

/**
 * The account controller of an activity: the activity (as an optional), its parameters and the
 * interceptor that its account choice goes through.
 */
public final class ActivityAccountController implements AccountStateHolder {
    public final Optional2 activity;
    public final ActivityParams params;
    public final ActivityAccountInterceptor interceptor;

    public ActivityAccountController(Optional2 activity, ActivityParams params, ActivityAccountInterceptor interceptor) {
        this.activity = activity;
        this.params = params;
        this.interceptor = interceptor;
    }
}
