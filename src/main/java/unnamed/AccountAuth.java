package unnamed;

import android.accounts.Account;

/** The account that an image is loaded for, so that it is served the account's own images. */
public final class AccountAuth {
    public final Account account;

    public AccountAuth(Account account) {
        this.account = account;
    }
}
