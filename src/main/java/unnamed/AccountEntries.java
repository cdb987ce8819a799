package unnamed;

import android.accounts.Account;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The entries of the device's accounts, one per account, made when first asked for: each fetches
 * its account's choice through the loader that loaders gives for the account.
 */
public final class AccountEntries {
    private final Map<Account, AccountEntry> entries = new HashMap<>();
    private final Function<Account, FutureSource> loaders;
    private final AccountEntry.Reporter reporter;

    public AccountEntries(Function<Account, FutureSource> loaders, AccountEntry.Reporter reporter) {
        this.loaders = loaders;
        this.reporter = reporter;
    }

    public synchronized AccountEntry forAccount(Account account) {
        AccountEntry entry = entries.get(account);
        if (entry == null) {
            entry = new AccountEntry(loaders.apply(account), reporter);
            entries.put(account, entry);
        }
        return entry;
    }
}
