package unnamed;

import java.util.concurrent.Executor;

/**
 * Where the device's accounts are loaded from: one source (single), or several, each under the
 * account type that it declares (namedSources). Their loads are combined on executor.
 */
public final class AccountSources {
    public final boolean single;
    public final AccountSource singleSource;
    public final ImmutableMap namedSources;
    public final Executor executor;

    public AccountSources(AccountSource singleSource, Executor executor) {
        this.single = true;
        this.singleSource = singleSource;
        this.namedSources = ImmutableMap.copyOf(java.util.Collections.emptyMap());
        this.executor = executor;
    }

    public AccountSources(ImmutableMap namedSources, Executor executor) {
        this.single = false;
        this.singleSource = null;
        this.namedSources = namedSources;
        this.executor = executor;
    }
}
