/*
 * Collects stored account ids into a HashSet. When managedOnly is set it keeps logged-in accounts;
 * otherwise it keeps present ones.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ManagedAccountIdsCallable implements Callable {

    public final AccountTaskRunner accountManager;
    public final boolean managedOnly;

    @Override
    public final Object call() {
        AccountTaskRunner accountTaskRunner = this.accountManager;
        boolean managedOnly = this.managedOnly;
        Set accountIds = new HashSet<>();
        for (Integer id : (List<Integer>) ((AccountStore) accountTaskRunner.accountsSupplier.get()).getAllAccounts()) {
            int accountId = id;
            // The supplier is called again for each check. For example, ids [1, 2] where only 2 is
            // logged in give {2} when managedOnly is true. The same ids give both 1 and 2 when
            // managedOnly is false and both accounts are present.
            if (managedOnly ? ((AccountStore) accountTaskRunner.accountsSupplier.get()).isAccountLoggedIn(accountId) : ((AccountStore) accountTaskRunner.accountsSupplier.get()).isAccountPresent(accountId)) {
                accountIds.add(accountId);
            }
        }
        return accountIds;
    }

    public ManagedAccountIdsCallable(AccountTaskRunner accountTaskRunner, boolean managedOnly) {
        this.accountManager = accountTaskRunner;
        this.managedOnly = managedOnly;
    }
}
