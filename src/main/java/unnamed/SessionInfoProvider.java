/*
 * Builds a new ViewRecycler on each get() from the system clock and a fresh AppContextHelper. The
 * wrapped provider must be a ClientHelperProvider, or the cast fails.
 */
package unnamed;

public final class SessionInfoProvider implements Factory2 {
    private final Provider2 helperProvider;

    @Override
    public final ViewRecycler get() {
        Clock clockSource = RetryPolicy.systemClock();
        AppContextHelper appContextHelper = ((ClientHelperProvider) helperProvider).get();
        return new ViewRecycler(clockSource, appContextHelper);
    }

    public SessionInfoProvider(Provider2 provider2) {
        helperProvider = provider2;
    }

}
