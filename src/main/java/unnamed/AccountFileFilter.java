package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the account folders (named by account id) of the given ids, or all of them for no ids;
 * or, given accounts, those of the accounts.
 */
public final class AccountFileFilter implements FileFilter {
    private final ImmutableSet accountIds;
    private final ImmutableSet accounts;

    public AccountFileFilter(ImmutableSet accountIds, ImmutableSet accounts) {
        this.accountIds = accountIds;
        this.accounts = accounts;
    }

    @Override
    public boolean accept(File file) {
        if (!file.isDirectory()) {
            return false;
        }
        String name = file.getName();
        if (accounts != null) {
            for (Object account : accounts) {
                if (name.equals(String.valueOf(((ProfileData) account).accountId))) {
                    return true;
                }
            }
            return false;
        }
        if (accountIds.isEmpty()) {
            return true;
        }
        for (Object id : accountIds) {
            if (name.equals(String.valueOf(id))) {
                return true;
            }
        }
        return false;
    }
}
