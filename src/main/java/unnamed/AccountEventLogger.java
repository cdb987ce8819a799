package unnamed;

import java.util.concurrent.Executor;

/** Logs events of one account (by name) through the app context helper, off the main thread. */
public final class AccountEventLogger {
    private final String accountName;
    private final AppContextHelper appContextHelper;
    private final Executor executor;
    private final int kind;

    public AccountEventLogger(String accountName, AppContextHelper appContextHelper, Executor executor, int kind) {
        this.accountName = accountName;
        this.appContextHelper = appContextHelper;
        this.executor = executor;
        this.kind = kind;
    }
}
