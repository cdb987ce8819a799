package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The steps of the account wipe-out, given the device's accounts (UserInfo). Kind 15 removes the
 * stored accounts, not logged in, whose device account is gone. Kind 16 is the step for accounts
 * logged out longer than WIPEOUT_DELAY_MILLIS; the store keeps no time of logout, so it keeps them.
 */
public final class WipeoutStep implements AsyncFunction {
    private final AccountWipeoutTask wipe;
    private final int kind;

    public WipeoutStep(AccountWipeoutTask wipe, int kind) {
        this.wipe = wipe;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        if (kind == 15) {
            Set deviceAccounts = new HashSet();
            for (Object account : (Iterable) input) {
                deviceAccounts.add(((UserInfo) account).accountName);
            }
            AccountStore store = (AccountStore) wipe.accountStore.accountsSupplier.get();
            for (Object id : store.getAllAccounts()) {
                int accountId = (Integer) id;
                AccountDataReader account = store.getAccount(accountId);
                if (!account.isLoggedIn() && !deviceAccounts.contains(account.getString2("account_name"))) {
                    store.removeAccount(accountId);
                }
            }
        }
        return FutureUtils2.immediateFuture(null);
    }
}
