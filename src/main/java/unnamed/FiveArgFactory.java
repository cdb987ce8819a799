/*
 * A factory whose kind picks the object that get() makes; only kind 11 is handled, and it builds
 * an AddAccountMenuProvider from the values of five injected providers.
 */
package unnamed;

/** Provides a drawer menu item of the account menu; kind 11 is "add account". */
public final class FiveArgFactory implements Factory2 {
    private final int kind;
    private final Provider2 peerProvider;
    private final Provider2 launcherProvider;
    private final Provider2 avatarRowProvider;
    private final Provider2 tracingProvider;
    private final Provider2 loggerProvider;

    public FiveArgFactory(Provider2 peerProvider, Provider2 launcherProvider, Provider2 avatarRowProvider, Provider2 tracingProvider, Provider2 loggerProvider, int kind, boolean[][] marker) {
        this.kind = kind;
        this.peerProvider = peerProvider;
        this.launcherProvider = launcherProvider;
        this.avatarRowProvider = avatarRowProvider;
        this.tracingProvider = tracingProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // Each call asks all five providers anew and builds a new AddAccountMenuProvider; the
        // launcher provider is cast to LoginHandlerProvider to use its typed get(), and any other
        // kind throws an AssertionError carrying that kind.
        switch (kind) {
            case 11:
                return new AddAccountMenuProvider((FragmentPeer) peerProvider.get(), ((LoginHandlerProvider) launcherProvider).get(), (AvatarRowPresenter) avatarRowProvider.get(), (TracingContext) tracingProvider.get(), (InviteResult) loggerProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
