package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** The outcome of resolving the signed-in account: its status and, on success, the account. */
public final class AccountResolution {
    public final ConnectionResult status;
    private final AccountAccessor accountAccessor;

    public AccountResolution(ConnectionResult status, AccountAccessor accountAccessor) {
        this.status = status;
        this.accountAccessor = accountAccessor;
    }

    public AccountAccessor getAccountAccessor() {
        return accountAccessor;
    }
}
