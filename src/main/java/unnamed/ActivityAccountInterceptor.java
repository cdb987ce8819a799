package unnamed;

/**
 * What an activity's account choice goes through: the application's account registry, the
 * activity (absent for a component made without one) and the activity's parameters.
 */
public final class ActivityAccountInterceptor {
    public final AccountRegistry registry;
    public final Optional2 activity;
    public final ActivityParams params;

    public ActivityAccountInterceptor(AccountRegistry registry, Optional2 activity, ActivityParams params) {
        this.registry = registry;
        this.activity = activity;
        this.params = params;
    }
}
