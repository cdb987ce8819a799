package unnamed;

import android.accounts.Account;

/** Receives the device's accounts that an AccountsLoader loaded (none when loading failed). */
public interface AccountsCallback {
    void setAccounts(Account[] accounts);
}
