package unnamed;

import java.util.concurrent.Executor;

/**
 * The device's accounts as the app keeps them: sourcesProvider gives the AccountSources that they
 * are loaded from. fetchAccounts loads them from every source (TaskRunner kind 13) and keeps them;
 * storedAccounts gives those kept last (an empty list before the first load).
 */
public final class DeviceContext {
    public final Provider2 sourcesProvider;
    public final AccountTaskRunner taskRunner;
    public final Object storage;
    public final Clock clock;
    public final Provider2 settingsProvider;
    public final int version;
    public final Executor executor;
    private volatile ImmutableList accounts = ImmutableList.of();

    public DeviceContext(Provider2 sourcesProvider, AccountTaskRunner taskRunner, Object storage, Clock clock,
            Provider2 settingsProvider, int version, Executor executor) {
        this.sourcesProvider = sourcesProvider;
        this.taskRunner = taskRunner;
        this.storage = storage;
        this.clock = clock;
        this.settingsProvider = settingsProvider;
        this.version = version;
        this.executor = executor;
    }

    public final ListenableFuture fetchAccounts() {
        return FutureUtils2.submitAsync(new TaskRunner(this, 13), executor);
    }

    public final ListenableFuture storedAccounts() {
        return FutureUtils2.immediateFuture(accounts);
    }

    final void keepAccounts(ImmutableList accounts) {
        this.accounts = accounts;
    }
}
