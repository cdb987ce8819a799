/*
 * Builds a new menu provider on every get() from four providers, whose values are read only at
 * that moment. The activity comes from ActivityProvider.getActivity rather than get(). The kind
 * picks what to build.
 */
package unnamed;

/** Provides a drawer menu item of the account menu; kind 10 is "manage accounts". */
public final class QuadArgFactory implements Factory2 {
    private final int kind;
    private final Provider2 activityProvider;
    private final Provider2 peerProvider;
    private final Provider2 tracingProvider;
    private final Provider2 loggerProvider;

    public QuadArgFactory(Provider2 activityProvider, Provider2 peerProvider, Provider2 tracingProvider, Provider2 loggerProvider, int kind, int[][] marker) {
        this.kind = kind;
        this.activityProvider = activityProvider;
        this.peerProvider = peerProvider;
        this.tracingProvider = tracingProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // Only kind 10 is handled. Any other kind throws an AssertionError carrying that kind, so
        // a wrong kind fails on the first get, not when the factory is constructed.
        switch (kind) {
            case 10:
                return new MenuProviderVariants(((ActivityProvider) activityProvider).getActivity(), (FragmentPeer) peerProvider.get(), (TracingContext) tracingProvider.get(), (InviteResult) loggerProvider.get(), 0);
            default:
                throw new AssertionError(kind);
        }
    }
}
