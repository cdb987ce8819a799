package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Puts an account on an intent as the "account_id" extra that the app's screens and the gateway's
 * steps read: the id that the account store holds for the account's name, or -1 when the store
 * has no such account (the step then asks for one).
 */
public final class AccountIntentHelper {
    private AccountIntentHelper() {
    }

    public static void putAccountId(Context context, Intent intent, AccountIdResolver account) {
        AccountStore accountStore = ComponentRegistry.get(context, AccountStore.class);
        intent.putExtra("account_id", accountStore.findAccountId(account.accountName));
    }
}
